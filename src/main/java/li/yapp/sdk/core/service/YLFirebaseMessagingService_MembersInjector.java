/*
 * Three static setters, each assigning one injected field of YLFirebaseMessagingService directly.
 * The fields are lateinit, so reading one before its setter runs throws.
 */
package li.yapp.sdk.core.service;

import li.yapp.sdk.core.data.RequestCacheObservable;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.presentation.Notifier;

public final class YLFirebaseMessagingService_MembersInjector {
    public static void injectRequestCacheObservable(YLFirebaseMessagingService instance, RequestCacheObservable requestCacheObservable) {
        instance.requestCacheObservable = requestCacheObservable;
    }

    public static void injectNotifier(YLFirebaseMessagingService instance, Notifier notifier) {
        instance.notifier = notifier;
    }

    public static void injectFirebaseCloudMessagingUseCase(YLFirebaseMessagingService instance, FirebaseCloudMessagingUseCase firebaseCloudMessagingUseCase) {
        instance.firebaseCloudMessagingUseCase = firebaseCloudMessagingUseCase;
    }
}
