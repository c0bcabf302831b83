package li.yapp.sdk.di;

import android.app.Application;

import androidx.fragment.app.a1_2;

import jk.a_2;

import li.yapp.sdk.BaseApplication;

/**
 * Builds the BaseApplication through ApplicationModule, from the Application obtained via
 * applicationProvider.
 */
public final class ApplicationModule_CustomApplicationFactory implements a_2 {
    public final a_2<Application> applicationProvider;
    public final ApplicationModule module;

    public ApplicationModule_CustomApplicationFactory(ApplicationModule applicationModule, a_2<Application> applicationProvider) {
        this.module = applicationModule;
        this.applicationProvider = applicationProvider;
    }

    public static ApplicationModule_CustomApplicationFactory create(ApplicationModule applicationModule, a_2<Application> applicationProvider) {
        return new ApplicationModule_CustomApplicationFactory(applicationModule, applicationProvider);
    }

    /**
     * The module turns the plain Application into a BaseApplication. Its result is passed to
     * a1_2.v before it is returned.
     */
    public static BaseApplication customApplication(ApplicationModule applicationModule, Application application) {
        BaseApplication baseApplication = applicationModule.customApplication(application);
        a1_2.v(baseApplication);
        return baseApplication;
    }

    @Override
    public BaseApplication get() {
        // Each get fetches the Application and calls the module again; no instance is held here.
        return customApplication(this.module, this.applicationProvider.get());
    }
}
