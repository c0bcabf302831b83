package li.yapp.sdk

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import javax.inject.Inject

/**
 * The app's Application: its Hilt base creates the singleton component on first use; WorkManager
 * creates its workers (the analytics data hub's) through Hilt's worker factory.
 */
@HiltAndroidApp
open class BaseApplication : Hilt_BaseApplication(), Configuration.Provider {
    /** The warning the snackbar shows now. */
    var warningTarget = SnackbarWarningTarget.NONE

    @Inject lateinit var workerFactory: HiltWorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
