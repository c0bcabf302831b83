/*
 * Factory that supplies an AnalyticsManager straight from ApplicationModule, with no other inputs,
 * passing the result through a1_2.v first.
 */
package li.yapp.sdk.di;

import androidx.fragment.app.a1_2;

import jk.a_2;

import li.yapp.sdk.analytics.AnalyticsManager;

public final class ApplicationModule_ProvideAnalyticsManagerFactory implements a_2 {
    public final ApplicationModule module;

    public ApplicationModule_ProvideAnalyticsManagerFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static ApplicationModule_ProvideAnalyticsManagerFactory create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideAnalyticsManagerFactory(applicationModule);
    }

    /**
     * Static form used by get; it can be called without a factory instance.
     */
    public static AnalyticsManager provideAnalyticsManager(ApplicationModule applicationModule) {
        AnalyticsManager analyticsManager = applicationModule.provideAnalyticsManager();
        a1_2.v(analyticsManager);
        return analyticsManager;
    }

    /**
     * Calls the module on every invocation and keeps no instance, so any reuse depends on the
     * module.
     */
    @Override
    public AnalyticsManager get() {
        return provideAnalyticsManager(this.module);
    }
}
