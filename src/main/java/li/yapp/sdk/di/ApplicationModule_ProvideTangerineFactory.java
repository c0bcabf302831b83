/*
 * Dagger factory that supplies a YLTangerine from ApplicationModule.provideTangerine, which takes
 * no inputs.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.support.YLTangerine;

public final class ApplicationModule_ProvideTangerineFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideTangerineFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static ApplicationModule_ProvideTangerineFactory create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideTangerineFactory(applicationModule);
    }

    /**
     * The module's result goes through checkNotNullFromProvides before it is returned.
     */
    public static YLTangerine provideTangerine(ApplicationModule applicationModule) {
        YLTangerine tangerine = applicationModule.provideTangerine();
        // Throws a NullPointerException if the module returned null, so get never hands back null.
        Preconditions.checkNotNullFromProvides(tangerine);
        return tangerine;
    }

    /**
     * Goes through the static method each time, so each call reaches the module again.
     */
    @Override
    public YLTangerine get() {
        return provideTangerine(this.module);
    }
}
