/*
 * Checks the Notices tab's list of served notices and its network warning. screen returns the view
 * of the top fragment in the tab's root_container. The first test reads the second row's two text
 * lines and expects the warning hidden. The second builds the activity while the server runs, then
 * opens Notices after the server is closed, expecting the warning and an empty list.
 */
package li.yapp.sdk.features.notification.presentaion.view

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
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
class YLNotificationFragmentTest {

    /**
     * The `!!` and requireView fail the test if the tab has no screen or its view is not yet
     * created.
     */
    private fun Fragment.screen() = childFragmentManager.findFragmentById(R.id.root_container)!!.requireView()

    @Test
    fun noticesTabListsTheServedNotices() {
        startContentServer().use {
            val activity = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
            val screen = openTab(activity, "Notices").screen()
            val list = screen.findViewById<ListView>(R.id.list)
            // The adapter may still be null before loading, hence the safe call.
            idleUntil { list.adapter?.count == 2 }
            // Row 1 is the second served notice, shown in the platform's two-line text views.
            val row = list.adapter.getView(1, null, list)
            assertEquals("New store opened", row.findViewById<TextView>(android.R.id.text1).text.toString())
            assertEquals("Visit us at the station square.", row.findViewById<TextView>(android.R.id.text2).text.toString())
            assertEquals(View.GONE, screen.findViewById<View>(R.id.network_warning).visibility)
        }
    }

    @Test
    fun withTheServerUnreachableTheNetworkWarningShows() {
        val activity = startContentServer().use {
            // Only the News tab is opened while the server runs; use then closes the server, so
            // Notices loads with it unreachable.
            Robolectric.buildActivity(YLMainActivity::class.java).setup().get().also { openTab(it, "News") }
        }
        val screen = openTab(activity, "Notices").screen()
        idleUntil { screen.findViewById<View>(R.id.network_warning).visibility == View.VISIBLE }
        // The adapter exists but holds no rows after the failed load.
        assertEquals(0, screen.findViewById<ListView>(R.id.list).adapter.count)
    }
}
