/*
 * Supplies the YLService API object that NetworkModule builds from the Application. get() reads
 * the Application from applicationProvider on each call and routes it through the static service
 * method, which asks the module and null-checks the result.
 */
package li.yapp.sdk.di.network;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class NetworkModule_ServiceFactory implements Provider {
    public final Provider<Application> applicationProvider;
    public final NetworkModule module;

    public NetworkModule_ServiceFactory(NetworkModule networkModule, Provider<Application> applicationProvider) {
        this.module = networkModule;
        this.applicationProvider = applicationProvider;
    }

    public static NetworkModule_ServiceFactory create(NetworkModule networkModule, Provider<Application> applicationProvider) {
        return new NetworkModule_ServiceFactory(networkModule, applicationProvider);
    }

    public static YLService service(NetworkModule networkModule, Application application) {
        YLService service = networkModule.service(application);
        // The service goes through checkNotNullFromProvides before being returned.
        Preconditions.checkNotNullFromProvides(service);
        // checkNotNullFromProvides throws NullPointerException if the module returned null, so
        // callers never receive a null service from here.
        return service;
    }

    public YLService get() {
        return service(this.module, this.applicationProvider.get());
    }
}
