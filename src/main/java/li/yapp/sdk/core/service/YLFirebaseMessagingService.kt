/*
 * Turns each incoming push message into a notification by passing the title and body of its
 * notification part to Notifier.
 */
package li.yapp.sdk.core.service

import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.presentation.Notifier
import li.yapp.sdk.core.data.RequestCacheObservable

/**
 * Receives the app's push messages and shows each as a notification.
 */
@AndroidEntryPoint
class YLFirebaseMessagingService : Hilt_YLFirebaseMessagingService() {

    @Inject lateinit var requestCacheObservable: RequestCacheObservable
    @Inject lateinit var notifier: Notifier
    @Inject lateinit var firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase

    override fun onMessageReceived(message: RemoteMessage) {
        // A message with no notification part gives a null title and body, and a notification is
        // still posted.
        notifier.showNotification(message.notification?.title, message.notification?.body)
    }
}
