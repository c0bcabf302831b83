/*
 * Dagger factory that supplies Resources by passing a Context from contextProvider to
 * ApplicationModule.provideResources. get and the static method share one path, including the null
 * check from Preconditions.
 */
package li.yapp.sdk.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideResourcesFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final ApplicationModule module;

    public ApplicationModule_ProvideResourcesFactory(ApplicationModule applicationModule, Provider<Context> contextProvider) {
        this.module = applicationModule;
        this.contextProvider = contextProvider;
    }

    public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule applicationModule, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideResourcesFactory(applicationModule, contextProvider);
    }

    /**
     * This static form takes the Context. The module's result passes through checkNotNullFromProvides
     * before it is returned.
     */
    public static Resources provideResources(ApplicationModule applicationModule, Context context) {
        Resources resources = applicationModule.provideResources(context);
        // A null from the module causes a NullPointerException here rather than reaching an
        // injection site.
        Preconditions.checkNotNullFromProvides(resources);
        return resources;
    }

    /**
     * Fetches the Context on every call, so the Resources come from whatever Context the provider
     * hands back at that time.
     */
    @Override
    public Resources get() {
        return provideResources(this.module, this.contextProvider.get());
    }
}
