/*
 * Builds the service scope; each build returns a new FirebaseServiceComponent over the singleton
 * component.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;

public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {

    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        // The service is not stored, so the component that build returns does not depend on it.
        return this;
    }

    @Override
    public ServiceComponent build() {
        return new FirebaseServiceComponent(singletonComponent);
    }
}
