/*
 * Posts a notification for a pushed message through the platform notification manager. Each call
 * first registers the "push" channel, so the notification has a channel to be posted to.
 */
package li.yapp.sdk.core.presentation

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.R

/**
 * Shows the app's notifications, such as an arriving push message.
 */
@Singleton
class Notifier @Inject constructor(private val application: Application) {

    companion object {
        /**
         * Channel creation and the builder both use this id, so the notification goes to the
         * channel just created.
         */
        const val CHANNEL_ID = "push"
    }

    fun showNotification(title: String?, body: String?) {
        val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that already exists with this id adds no second one, so doing it on
        // every call is harmless.
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, application.getString(R.string.push_channel), NotificationManager.IMPORTANCE_DEFAULT))
        val notification = NotificationCompat.Builder(application, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .build()
        // The id is the current time in milliseconds cut to an Int, so later calls normally don't
        // replace earlier notifications.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }
}
