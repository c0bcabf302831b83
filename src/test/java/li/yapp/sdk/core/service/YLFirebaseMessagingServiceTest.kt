/*
 * Hands a message straight to the messaging service, then checks that the notification manager
 * holds exactly one notification whose title and text extras match the message.
 */
package li.yapp.sdk.core.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLFirebaseMessagingServiceTest {

    @Test
    fun anArrivingMessageShowsANotificationWithItsTitleAndBody() {
        val service = Robolectric.buildService(YLFirebaseMessagingService::class.java).create().get()
        // Called directly on the created service rather than delivered through Firebase.
        service.onMessageReceived(RemoteMessage("Sale", "Everything 20% off"))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if no notification or more than one was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Sale", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Everything 20% off", notification.extras.getString(Notification.EXTRA_TEXT))
    }
}
