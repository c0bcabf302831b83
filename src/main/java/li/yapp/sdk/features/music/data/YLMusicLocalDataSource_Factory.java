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
    public final Provider<Resources> dependencyProvider;

    public YLMusicLocalDataSource_Factory(Provider<Context> contextProvider, Provider<Resources> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public YLMusicLocalDataSource get() {
        // The context is fetched before the collection, matching the constructor's argument order;
        // both are fetched anew on every call.
        return newInstance(contextProvider.get(),dependencyProvider.get());
    }

    public static YLMusicLocalDataSource_Factory create(Provider<Context> contextProvider, Provider<Resources> dependencyProvider) {
        return new YLMusicLocalDataSource_Factory(contextProvider, dependencyProvider);
    }
    
    /**
     * Direct construction path for callers that already hold both dependencies.
     */
    public static YLMusicLocalDataSource newInstance(Context context, Resources dependency) {
        return new YLMusicLocalDataSource(context, dependency);
    }
}
