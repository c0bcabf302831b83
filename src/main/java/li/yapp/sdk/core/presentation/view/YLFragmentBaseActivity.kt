/*
 * Base activity that holds a notification use case set by injection; reading it before injection
 * throws.
 */
package li.yapp.sdk.core.presentation.view

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase

abstract class YLFragmentBaseActivity : AppCompatActivity() {
    @Inject
    lateinit var notificationUseCase: YLNotificationUseCase
}
