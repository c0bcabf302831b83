/*
 * Runs the app's first and second launch against the welcome content. The first YLMainActivity
 * finishes itself and starts YLWelcomeActivity, whose single button steps its web view from the
 * first page to the second and then starts the main activity. A later YLMainActivity then stays
 * open and builds its tab bar. The steps must run in this order, since the second launch is
 * checked only after the welcome flow has been clicked through.
 */
package li.yapp.sdk.features.introduction.presentation.view

import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import li.yapp.sdk.R
import li.yapp.sdk.apiBaseUrl
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.startContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLWelcomeActivityTest {

    @Test
    fun firstStartShowsTheWelcomePagesAndTheSecondGoesStraightToTheTabs() {
        startContentServer("stubs/content-welcome").use {
            val first = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
            // The started intent is read only once the first activity is finishing, so the welcome
            // launch has already been requested.
            idleUntil { first.isFinishing }
            // The intent the main activity started is passed on to buildActivity, so the welcome
            // activity gets the same extras a real launch would.
            val intent = shadowOf(first).nextStartedActivity
            assertEquals(YLWelcomeActivity::class.java.name, intent.component!!.className)

            val welcome = Robolectric.buildActivity(YLWelcomeActivity::class.java, intent).setup().get()
            val web = welcome.findViewById<WebView>(R.id.welcome_web)
            val button = welcome.findViewById<Button>(R.id.welcome_button)
            // lastLoadedUrl is the last URL given to the web view, so this waits for the first
            // page before the button is pressed.
            idleUntil { shadowOf(web).lastLoadedUrl == "${apiBaseUrl()}welcome1.html" }
            button.performClick()
            idleUntil { shadowOf(web).lastLoadedUrl == "${apiBaseUrl()}welcome2.html" }
            // On the last page the same button reads "Start", and its next click leaves the
            // welcome flow.
            assertEquals("Start", button.text.toString())
            button.performClick()
            assertEquals(YLMainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)

            val second = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
            val tabbar = second.findViewById<LinearLayout>(R.id.tabbar)
            // The tab bar fills asynchronously, so any child means the tabs were built.
            idleUntil { tabbar.childCount > 0 }
            assertFalse(second.isFinishing)
        }
    }
}
