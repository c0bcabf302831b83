package app.di;

import dagger.hilt.internal.GeneratedComponent;

import li.yapp.sdk.core.service.YLFirebaseMessagingService_GeneratedInjector;

/**
 * Hilt's service-component entry points and the service injectors, answered by the component.
 */
public abstract class BaseServiceComponent implements
        dagger.hilt.android.components.ServiceComponent,
        GeneratedComponent,
        YLFirebaseMessagingService_GeneratedInjector {
}
