/*
 * Dagger factory that supplies the app's BaseApplication by handing the Application from
 * applicationProvider to ApplicationModule.customApplication. get delegates to the static method,
 * so injected and direct callers share the same null check.
 */
package li.yapp.sdk.di;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.BaseApplication;

public final class ApplicationModule_CustomApplicationFactory implements Provider {
    public final Provider<Application> applicationProvider;
    public final ApplicationModule module;

    public ApplicationModule_CustomApplicationFactory(ApplicationModule applicationModule, Provider<Application> applicationProvider) {
        this.module = applicationModule;
        this.applicationProvider = applicationProvider;
    }

    public static ApplicationModule_CustomApplicationFactory create(ApplicationModule applicationModule, Provider<Application> applicationProvider) {
        return new ApplicationModule_CustomApplicationFactory(applicationModule, applicationProvider);
    }

    /**
     * The module turns the plain Application into a BaseApplication. Its result is passed to
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static BaseApplication customApplication(ApplicationModule applicationModule, Application application) {
        BaseApplication baseApplication = applicationModule.customApplication(application);
        // Throws a NullPointerException when the module returns null, instead of letting null
        // reach an injection site.
        Preconditions.checkNotNullFromProvides(baseApplication);
        return baseApplication;
    }

    /**
     * A fresh applicationProvider.get and module call happen on every invocation; nothing is
     * cached in this class.
     */
    @Override
    public BaseApplication get() {
        return customApplication(this.module, this.applicationProvider.get());
    }
}
