package li.yapp.sdk.features.music.data;

import android.content.Context;

import android.content.res.Resources;

import javax.inject.Provider;

/**
 * Creates a YLMusicLocalDataSource per get() call from a context and a
 * Resources.
 */
public final class YLMusicLocalDataSource_Factory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<Resources> resourcesProvider;

    public YLMusicLocalDataSource_Factory(Provider<Context> contextProvider, Provider<Resources> resourcesProvider) {
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public YLMusicLocalDataSource get() {
        // The context is fetched before the resources, matching the constructor's argument order;
        // both are fetched anew on every call.
        return newInstance(contextProvider.get(),resourcesProvider.get());
    }

    public static YLMusicLocalDataSource_Factory create(Provider<Context> contextProvider, Provider<Resources> resourcesProvider) {
        return new YLMusicLocalDataSource_Factory(contextProvider, resourcesProvider);
    }
    
    /**
     * Direct construction path for callers that already hold both dependencies.
     */
    public static YLMusicLocalDataSource newInstance(Context context, Resources resources) {
        return new YLMusicLocalDataSource(context, resources);
    }
}
