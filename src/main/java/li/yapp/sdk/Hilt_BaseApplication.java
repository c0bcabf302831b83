/*
 * Gives the application its Hilt singleton component and injects the application from it at
 * startup. onCreate fetches the component through generatedComponent, which reads it from
 * componentManager. It then casts the component to the injector and fills BaseApplication's fields
 * before Application.onCreate runs.
 */
package li.yapp.sdk;

import android.app.Application;

import app.di.SingletonComponentImpl;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.network.NetworkModule;

/**
 * Base class that gives the application its singleton component, built lazily on the first
 * request.
 */
public abstract class Hilt_BaseApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * The lambda captures this application, so ApplicationContextModule gets it as its context.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new SingletonComponentImpl(
                    new ApplicationContextModule(this), new ApplicationModule(), new NetworkModule()));

    /**
     * Injection goes first, so fields such as workerFactory are set before
     * BaseApplication.onCreate continues past its super call.
     */
    @Override
    public void onCreate() {
        ((BaseApplication_GeneratedInjector) generatedComponent()).injectBaseApplication((BaseApplication) this);
        super.onCreate();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Every call goes to the same final manager, so all callers share one component.
        return componentManager().generatedComponent();
    }
}
