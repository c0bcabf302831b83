/*
 * Service scope that injects the messaging service's three members, all taken from the singleton
 * component when injection runs.
 */
package app.di;

import li.yapp.sdk.core.service.YLFirebaseMessagingService;
import li.yapp.sdk.core.service.YLFirebaseMessagingService_MembersInjector;

public final class FirebaseServiceComponent extends BaseServiceComponent {

    public final SingletonComponentImpl singletonComponent;

    public FirebaseServiceComponent(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final void injectYLFirebaseMessagingService(YLFirebaseMessagingService yLFirebaseMessagingService) {
        // The request cache observable comes from a component method, while the notifier and the
        // cloud messaging use case come from provider fields.
        YLFirebaseMessagingService_MembersInjector.injectRequestCacheObservable(yLFirebaseMessagingService, singletonComponent.requestCacheObservable());
        YLFirebaseMessagingService_MembersInjector.injectNotifier(yLFirebaseMessagingService, singletonComponent.notifierProvider.get());
        YLFirebaseMessagingService_MembersInjector.injectFirebaseCloudMessagingUseCase(yLFirebaseMessagingService, singletonComponent.firebaseCloudMessagingUseCaseProvider.get());
    }
}
