/*
 * Checks the reload action of the warning snackbar. With ecconnect.json missing, the EC tab's load
 * fails, the application records RELOAD_DATA as its warning target and a snackbar appears.
 * Restoring the file and tapping the action resets the target to NONE and reloads the tab with the
 * served title.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import android.widget.TextView
import java.io.File
import java.nio.file.Files
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.openTab
import li.yapp.sdk.startContentServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchClickListenerTest {

    @Test
    fun reloadSnackbarActionClearsTheWarningTargetAndReloads() {
        val content = Files.createTempDirectory("content").toFile()
        File("stubs/content").copyRecursively(content)
        // The feed's text is kept so the file can be restored after the failure.
        val feed = File(content, "ecconnect.json")
        val served = feed.readText()
        feed.delete()
        startContentServer(content.path).use {
            val activity = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
            val application = activity.application as BaseApplication
            val root = openTab(activity, "EC")
            idleUntil { activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
            assertEquals(SnackbarWarningTarget.RELOAD_DATA, application.warningTarget)

            feed.writeText(served)
            activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
            // Checked before any idling: the click clears the target at once, while the reload
            // finishes later.
            assertEquals(SnackbarWarningTarget.NONE, application.warningTarget)
            idleUntil { root.requireView().findViewById<TextView>(R.id.ec_connect_title).text == "Online store" }
        }
        content.deleteRecursively()
    }
}
