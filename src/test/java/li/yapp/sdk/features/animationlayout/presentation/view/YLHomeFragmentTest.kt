/*
 * Opens the two home tabs of the example content, whose menus differ only in orientation. For each
 * tab it checks the menu's three entries in order. It then taps the second entry and waits for the
 * notification screen to take over the tab's root container.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.widget.LinearLayout
import android.widget.TextView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment
import li.yapp.sdk.idleUntil
import li.yapp.sdk.openTab
import li.yapp.sdk.startContentServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLHomeFragmentTest {

    @Test
    fun bothHomeTabsLayOutTheServedEntriesAndATapOpensOne() {
        startContentServer().use {
            val activity = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
            // Each pair is a tab title and the orientation its menu must have.
            for ((title, orientation) in listOf("Home H" to LinearLayout.HORIZONTAL, "Home V" to LinearLayout.VERTICAL)) {
                val root = openTab(activity, title)
                val menu = root.childFragmentManager.findFragmentById(R.id.root_container)!!.requireView().findViewById<LinearLayout>(R.id.menu)
                // The menu fills after the view is up, so the test waits until all three entries
                // exist.
                idleUntil { menu.childCount == 3 }
                assertEquals(orientation, menu.orientation)
                assertEquals(listOf("News", "Notices", "Legal"), (0 until 3).map { (menu.getChildAt(it) as TextView).text.toString() })
                menu.getChildAt(1).performClick()
                idleUntil { root.childFragmentManager.findFragmentById(R.id.root_container) is YLNotificationFragment }
            }
        }
    }
}
