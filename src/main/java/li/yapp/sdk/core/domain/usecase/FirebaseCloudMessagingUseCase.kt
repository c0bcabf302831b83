package li.yapp.sdk.core.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's push-message registration, which the messaging service takes by injection; the
 * messaging stand-in hands out no registration token.
 */
@Singleton
class FirebaseCloudMessagingUseCase @Inject constructor()
