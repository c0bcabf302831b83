package li.yapp.sdk.features.notification.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class YLNotificationUseCase @Inject constructor()
