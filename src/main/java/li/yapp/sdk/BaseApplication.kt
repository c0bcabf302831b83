package li.yapp.sdk

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import javax.inject.Inject
import java.lang.ref.WeakReference
import li.yapp.sdk.core.presentation.view.YLMainActivity

/**
 * The app's Application: its Hilt base creates the singleton component on first use; WorkManager
 * creates its workers (the analytics data hub's) through Hilt's worker factory.
 */
@HiltAndroidApp
open class BaseApplication : Hilt_BaseApplication(), Configuration.Provider {
    /** The warning the snackbar shows now. */
    var warningTarget = SnackbarWarningTarget.NONE

    @Inject lateinit var workerFactory: HiltWorkerFactory

    /**
     * Built on each read; the lateinit workerFactory throws if WorkManager asks before onCreate's
     * injection.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    companion object {
        private var application: BaseApplication? = null

        @JvmStatic
        fun getApplication(): BaseApplication? = application
    }

    /** The main activity while it is up; YLMainActivity sets it. */
    var mainActivity: WeakReference<YLMainActivity>? = null

    override fun onCreate() {
        super.onCreate()
        // Set after super.onCreate, so getApplication returns null until then, including during
        // Hilt's injection.
        application = this
    }

    /** The app's design colour by its name ("tableviewcell-text-color" is R.color.tableviewcell_text_color). */
    fun getColor(name: String): Int? =
        resources.getIdentifier(name.replace('-', '_'), "color", packageName).takeIf { it != 0 }?.let { getColor(it) }

    /**
     * Does nothing when no main activity is set or its reference has been cleared.
     */
    fun runOnMainActivity(block: (YLMainActivity) -> Unit) {
        mainActivity?.get()?.let(block)
    }
}
