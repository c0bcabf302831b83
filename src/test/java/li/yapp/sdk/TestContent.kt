package li.yapp.sdk

import android.os.Looper
import java.nio.file.Paths
import li.yapp.sdk.stubs.ContentServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's API base URL setting, where the content server stand-in listens. */
fun apiBaseUrl(): String = RuntimeEnvironment.getApplication().getString(R.string.api_base_url)

/** The content server stand-in serving the example content at the setting's address. */
fun startContentServer(folder: String = "stubs/content") = ContentServer(Paths.get(folder), apiBaseUrl())

/** Runs the main looper until [done] holds, while network answers arrive; fails after 10 s. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}
