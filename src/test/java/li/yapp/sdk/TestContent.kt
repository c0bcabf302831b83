package li.yapp.sdk

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.net.BindException
import java.nio.file.Paths
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.stubs.ContentServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's API base URL setting, where the content server stand-in listens. */
fun apiBaseUrl(): String = RuntimeEnvironment.getApplication().getString(R.string.api_base_url)

/** The content server stand-in serving the example content at the setting's address; waits while another run on this machine holds the port. */
fun startContentServer(folder: String = "stubs/content"): ContentServer {
    // 600_000 ms is ten minutes of retries while another run holds the port.
    val end = System.currentTimeMillis() + 600_000
    while (true) {
        try {
            // Only BindException is retried, and any other failure propagates at once.
            return ContentServer(Paths.get(folder), apiBaseUrl())
        } catch (e: BindException) {
            if (System.currentTimeMillis() > end) throw e
            Thread.sleep(100)
        }
    }
}

/** Runs the main looper until [done] holds, while network answers arrive; fails after 10 s. */
fun idleUntil(done: () -> Boolean) {
    // 10_000 ms is the 10 s limit. The check follows done(), so a condition met at the last pass
    // still counts.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // This runs whatever has been posted to the main looper, such as callbacks for answers
        // that arrived meanwhile.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        // The sleep gives background threads time between idles.
        Thread.sleep(10)
    }
}

/** Chooses the main activity's served tab titled [title] and returns its root fragment, once its view is up. */
fun openTab(activity: YLMainActivity, title: String): Fragment {
    val tabbar = activity.findViewById<LinearLayout>(R.id.tabbar)
    // Every tab bar child is taken as a TextView, so any other view throws ClassCastException.
    idleUntil { (0 until tabbar.childCount).any { (tabbar.getChildAt(it) as TextView).text == title } }
    val index = (0 until tabbar.childCount).first { (tabbar.getChildAt(it) as TextView).text == title }
    tabbar.getChildAt(index).performClick()
    // Fragment tags are "tab" plus the tab's index, so the third tab is "tab2".
    idleUntil { activity.supportFragmentManager.findFragmentByTag("tab$index")?.view != null }
    // This !! holds because the wait above returned only once the tagged fragment existed.
    return activity.supportFragmentManager.findFragmentByTag("tab$index")!!
}
