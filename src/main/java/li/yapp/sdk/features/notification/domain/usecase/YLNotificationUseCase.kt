/*
 * Fetches a notification feed through the service and returns only its entries; Hilt keeps a
 * single instance of this class in its scope.
 */
package li.yapp.sdk.features.notification.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.model.api.YLService

@Singleton
class YLNotificationUseCase @Inject constructor(private val service: YLService) {
    /** The notices of the feed at [href]. */
    suspend fun getNotifications(href: String): List<YLNotificationJSON.Entry> = service.getNotification(href).entry
}
