/*
 * Factory that obtains a YLAnalyticsService from ApplicationModule for the Application given by
 * applicationProvider, passing it through a1_2.v before return.
 */
package li.yapp.sdk.di;

import android.app.Application;

import androidx.fragment.app.a1_2;

import jk.a_2;

import li.yapp.sdk.model.api.YLAnalyticsService;

public final class ApplicationModule_ProvideYLAnalyticsServiceFactory implements a_2 {
    /**
     * Supplies the Application rather than a plain Context, matching the module method's parameter
     * type.
     */
    public final a_2<Application> applicationProvider;
    public final ApplicationModule module;

    public ApplicationModule_ProvideYLAnalyticsServiceFactory(ApplicationModule applicationModule, a_2<Application> applicationProvider) {
        this.module = applicationModule;
        this.applicationProvider = applicationProvider;
    }

    public static ApplicationModule_ProvideYLAnalyticsServiceFactory create(ApplicationModule applicationModule, a_2<Application> applicationProvider) {
        return new ApplicationModule_ProvideYLAnalyticsServiceFactory(applicationModule, applicationProvider);
    }

    public static YLAnalyticsService provideYLAnalyticsService(ApplicationModule applicationModule, Application application) {
        YLAnalyticsService service = applicationModule.provideYLAnalyticsService(application);
        a1_2.v(service);
        return service;
    }

    /**
     * The Application is read and the module is called anew on each call; no service is kept here.
     */
    @Override
    public YLAnalyticsService get() {
        return provideYLAnalyticsService(this.module, this.applicationProvider.get());
    }
}
