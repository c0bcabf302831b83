package li.yapp.sdk.core.domain.usecase

import javax.inject.Inject

/**
 * The app's design settings for its screens; the notification list takes it, and the served app
 * config holds no design settings yet.
 */
class GetApplicationDesignSettingsUseCase @Inject constructor()
