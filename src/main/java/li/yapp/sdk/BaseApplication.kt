package li.yapp.sdk

import dagger.hilt.android.HiltAndroidApp
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget

/**
 * The app's Application: its Hilt base creates the singleton component on first use.
 */
@HiltAndroidApp
open class BaseApplication : Hilt_BaseApplication() {
    /** The warning the snackbar shows now. */
    var warningTarget = SnackbarWarningTarget.NONE
}
