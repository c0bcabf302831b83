/*
 * Checks the main activity's tab bar against the example content and with no server at all.
 * Tapping a tab shows its root fragment, tagged by tab index, and hides the previous tab's
 * fragment instead of removing it. With no server, the activity keeps an empty tab bar and can
 * still go through its lifecycle.
 */
package li.yapp.sdk.core.presentation.view

import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import li.yapp.sdk.R
import li.yapp.sdk.apiBaseUrl
import li.yapp.sdk.idleUntil
import li.yapp.sdk.startContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLMainActivityTest {

    @Test
    fun servedTabsAppearAndAWebTabShowsItsLink() {
        startContentServer().use {
            val activity = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
            val tabbar = activity.findViewById<LinearLayout>(R.id.tabbar)
            idleUntil { tabbar.childCount > 0 }
            assertEquals(listOf("News", "Shop", "Legal"), (0 until 3).map { (tabbar.getChildAt(it) as TextView).text.toString() })

            tabbar.getChildAt(1).performClick()
            idleUntil { activity.supportFragmentManager.findFragmentByTag("tab1")?.view != null }
            val root = activity.supportFragmentManager.findFragmentByTag("tab1")!!
            val web = root.childFragmentManager.findFragmentById(R.id.root_container) as YLGeneralWebFragment
            // The web view's last loaded address is the served shop page under the API base URL.
            assertEquals("${apiBaseUrl()}shop.html", shadowOf(web.view as WebView).lastLoadedUrl)
            assertTrue(tabbar.getChildAt(1).isSelected && !tabbar.getChildAt(0).isSelected)
            assertTrue(activity.supportFragmentManager.findFragmentByTag("tab0")!!.isHidden)
        }
    }

    @Test
    fun withoutTheServerTheActivityStaysUpWithNoTabs() {
        val controller = Robolectric.buildActivity(YLMainActivity::class.java).setup()
        val tabbar = controller.get().findViewById<LinearLayout>(R.id.tabbar)
        // No server is started here, so the sleep gives the failing request time to return before
        // the looper runs its result.
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(0, tabbar.childCount)
        // Tearing down must not throw after the failed start.
        controller.pause().stop().destroy()
    }
}
