/*
 * Drives the EC tab's list screen, its category picker and its description screen. The picker is a
 * view pager whose pages are ListViews. Screens are found among the tab root's child fragments:
 * the list screen comes first, and the picker or the description comes last. Rows are read from
 * the current page's adapter and tapped through performItemClick. Back keys and overscrolls are
 * sent to the picker or description view as raw key and touch events. Tests assert on the page
 * index, the rows, the chosen-category text and that closing leaves only the list screen.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import java.time.Duration
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.openTab
import li.yapp.sdk.startContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLEcConnectListFragmentTest {

    private val activity by lazy { Robolectric.buildActivity(YLMainActivity::class.java).setup().get() }

    /** Opens the EC tab and returns its screen once the feed is shown. */
    private fun openEcTab(): YLEcConnectListFragment {
        val root = openTab(activity, "EC")
        // The served title "Online store" shows that the feed has been bound before the screen is
        // returned.
        idleUntil { root.screens().firstOrNull()?.view?.findViewById<TextView>(R.id.ec_connect_title)?.text == "Online store" }
        return root.screens().first() as YLEcConnectListFragment
    }

    private fun Fragment.screens() = childFragmentManager.fragments

    private fun YLEcConnectListFragment.openPicker(): YLEcConnectCategoryFragment {
        requireView().findViewById<View>(R.id.ec_connect_category_button).performClick()
        // The picker is expected to become the tab root's last child fragment.
        idleUntil { requireParentFragment().screens().last() is YLEcConnectCategoryFragment }
        return requireParentFragment().screens().last() as YLEcConnectCategoryFragment
    }

    private val YLEcConnectCategoryFragment.pager
        get() = requireView().findViewById<YLEcConnectCategoryViewPager>(R.id.category_pager)

    /** The rows of the picker's current page. */
    private fun YLEcConnectCategoryFragment.page(): ListView {
        idleUntil { true }
        // For a position that already has a page, FragmentStatePagerAdapter.instantiateItem
        // returns the existing fragment, so this reaches the shown page rather than a new one.
        val page = (pager.adapter as FragmentStatePagerAdapter).instantiateItem(pager, pager.currentItem) as Fragment
        return page.requireView() as ListView
    }

    /**
     * The rows come from the adapter's items as strings, one per position up to count, whether or
     * not they are laid out.
     */
    private fun YLEcConnectCategoryFragment.rows() = page().let { list -> (0 until list.count).map { list.adapter.getItem(it).toString() } }

    private fun YLEcConnectCategoryFragment.tap(row: String) {
        val list = page()
        val index = rows().indexOf(row)
        // performItemClick needs a view, so the adapter makes one for the row; the position and
        // the id are both the row's index.
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
        idleUntil { true }
    }

    private fun View.pressBack() {
        // A down followed by an up makes one full press of the back key.
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idleUntil { true }
    }

    @Test
    fun pickingANestedCategoryShowsItAndClosesThePicker() {
        startContentServer().use {
            val screen = openEcTab()
            val picker = screen.openPicker()
            assertEquals(listOf("Clothes", "Shoes"), picker.rows())
            picker.tap("Clothes")
            // A category with children opens a new page whose first row is Back.
            assertEquals(listOf("Back", "Tops", "Hats"), picker.rows())
            picker.tap("Tops")
            assertEquals(listOf("Back", "T-shirts", "Shirts"), picker.rows())
            picker.tap("Back")
            // Back from page 2 returns to page 1.
            assertEquals(1, picker.pager.currentItem)
            picker.tap("Hats")
            // The main looper is advanced 200 ms so that work delayed by the leaf tap can run
            // before the result is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // Hats has no children, so tapping it picks it, updates the category text and closes
            // the picker.
            assertEquals("Hats", screen.requireView().findViewById<TextView>(R.id.ec_connect_category).text.toString())
            assertEquals(listOf(screen), screen.requireParentFragment().screens())

            // Opened again, the picker marks the path to the chosen category.
            val again = screen.openPicker()
            // Reopened, the first page has Clothes checked at position 0, the start of the path to
            // Hats.
            assertEquals(0, again.page().checkedItemPosition)
        }
    }

    @Test
    fun backKeyAndBackRowGoOnePageBackAndTheBackKeyClosesOnTheFirstPage() {
        startContentServer().use {
            val screen = openEcTab()
            val picker = screen.openPicker()
            picker.tap("Clothes")
            picker.tap("Tops")
            // Two taps deep puts the picker on page 2.
            assertEquals(2, picker.pager.currentItem)
            picker.tap("Back")
            assertEquals(listOf("Back", "Tops", "Hats"), picker.rows())
            // The back key on page 1 returns to page 0.
            picker.requireView().pressBack()
            assertEquals(0, picker.pager.currentItem)
            assertEquals(listOf("Clothes", "Shoes"), picker.rows())
            picker.requireView().pressBack()
            // The back key on the first page closes the picker without a choice, so the text stays
            // "No category chosen".
            assertEquals(listOf(screen), screen.requireParentFragment().screens())
            assertEquals("No category chosen", screen.requireView().findViewById<TextView>(R.id.ec_connect_category).text.toString())
        }
    }

    @Test
    fun descriptionShowsAndClosesOnceByButtonBackKeyAndOverscroll() {
        startContentServer().use {
            val screen = openEcTab()
            val root = screen.requireParentFragment()
            // Each way of closing is tried in turn on a freshly opened description.
            val closes = listOf<(View) -> Unit>(
                { it.findViewById<View>(R.id.close_button).performClick() },
                { it.pressBack() },
                { it.findViewById<View>(R.id.scroll_view).overscroll(-400f) },
            )
            closes.forEach { close ->
                screen.requireView().findViewById<View>(R.id.ec_connect_description_button).performClick()
                idleUntil { root.screens().last() is YLEcConnectDescriptionFragment }
                // isPending is true while the description is shown and false once it has closed.
                assertTrue(screen.isPending)
                val description = root.screens().last().requireView()
                assertEquals("About the online store", description.findViewById<TextView>(R.id.description_title).text.toString())
                assertEquals("Choose a category to see its items. Orders ship within three days.", description.findViewById<TextView>(R.id.description_body).text.toString())
                close(description)
                idleUntil { root.screens() == listOf(screen) }
                assertFalse(screen.isPending)
            }
        }
    }

    /** Drags the view down by [dy] pixels (negative: up) in touch events, as a finger does. */
    private fun View.overscroll(dy: Float) {
        val start = SystemClock.uptimeMillis()
        // A down at (10, 500) starts the drag.
        dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 10f, 500f, 0))
        // A single MOVE carries ten batched samples, each a further dy/10 along y; with dy = -400,
        // y steps 460, 420 and so on down to 100.
        val move = MotionEvent.obtain(start, start + 10, MotionEvent.ACTION_MOVE, 10f, 500f, 0)
        (1..10).forEach { move.addBatch(start + 10 + it * 10, 10f, 500f + dy * it / 10, 1f, 1f, 0) }
        dispatchTouchEvent(move)
        idleUntil { true }
    }
}
