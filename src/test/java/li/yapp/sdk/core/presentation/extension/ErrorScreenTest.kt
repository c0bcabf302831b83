/*
 * Starts the main activity against an empty content folder, so the app config cannot load, and
 * checks the error screen's title and message. It then fills the folder and taps retry to see the
 * tabs appear.
 */
package li.yapp.sdk.core.presentation.extension

import android.widget.LinearLayout
import android.widget.TextView
import java.io.File
import java.nio.file.Files
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.startContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorScreenTest {

    @Test
    fun withoutTheAppConfigTheStartShowsTheErrorScreenWhoseRetryLoadsTheTabs() {
        // An empty temporary folder gives the server no tabbar.json to serve.
        val content = Files.createTempDirectory("content").toFile()
        startContentServer(content.path).use {
            val activity = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
            idleUntil { activity.findViewById<TextView>(R.id.btnAction) != null }
            assertEquals("Could not connect", activity.findViewById<TextView>(R.id.title).text.toString())
            assertEquals(activity.getString(R.string.app_config_error), activity.findViewById<TextView>(R.id.message).text.toString())

            // Copying the example content in before the tap lets the retry's request succeed.
            File("stubs/content").copyRecursively(content, overwrite = true)
            activity.findViewById<TextView>(R.id.btnAction).performClick()
            val tabbar = activity.findViewById<LinearLayout>(R.id.tabbar)
            idleUntil { tabbar.childCount > 0 }
            assertEquals("News", (tabbar.getChildAt(0) as TextView).text.toString())
            // After a successful retry, the error screen's button is gone from the view tree.
            assertNull(activity.findViewById(R.id.btnAction))
        }
        // Runs after the server has closed.
        content.deleteRecursively()
    }
}
