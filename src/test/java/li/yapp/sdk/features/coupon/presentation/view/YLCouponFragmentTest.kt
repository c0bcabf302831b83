/*
 * Opens the Coupons tab against the content server and checks the list that YLCouponFragment
 * builds in binding.list. The checks cover the titles, a Use button that turns into a disabled
 * Used button, and the toast shown after saving a favourite. With coupon.json rewritten to have no
 * entries, the tests check the empty message, its text and the colour the feed serves for it.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.io.File
import java.nio.file.Files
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class YLCouponFragmentTest {

    private val activity by lazy { Robolectric.buildActivity(YLMainActivity::class.java).setup().get() }

    /**
     * The cast fails the test if another fragment is in the container.
     */
    private fun Fragment.screen() = childFragmentManager.findFragmentById(R.id.root_container) as YLCouponFragment

    /**
     * Every child of the list is taken as one coupon cell and must be a LinearLayout.
     */
    private fun Fragment.cells() = screen().binding.list.let { list -> (0 until list.childCount).map { list.getChildAt(it) as LinearLayout } }

    @Test
    fun couponsTabListsTheServedCouponsMarksAUsedOneAndConfirmsASavedFavourite() {
        startContentServer().use {
            val root = openTab(activity, "Coupons")
            // The wait ends once the list holds the two served coupons.
            idleUntil { root.cells().size == 2 }
            assertEquals(listOf("Welcome: 10% off your first order", "A free coffee with any cake"),
                root.cells().map { it.findViewById<TextView>(R.id.title).text.toString() })
            assertEquals(View.GONE, root.screen().binding.emptyMessage.visibility)

            root.cells()[1].findViewById<Button>(R.id.use).performClick()
            // Only the tapped coupon's button becomes disabled and reads Used; the first coupon's
            // button still reads Use.
            idleUntil { !root.cells()[1].findViewById<Button>(R.id.use).isEnabled }
            assertEquals("Used", root.cells()[1].findViewById<Button>(R.id.use).text.toString())
            assertEquals("Use", root.cells()[0].findViewById<Button>(R.id.use).text.toString())

            root.cells()[0].findViewById<Button>(R.id.favorite).performClick()
            // The test waits for the toast before comparing its text.
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Saved to your favourites.", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun emptyFeedShowsTheEmptyMessageInTheServedColour() {
        val content = Files.createTempDirectory("content").toFile()
        File("stubs/content").copyRecursively(content)
        // The copy's coupon.json is replaced by a feed with no entries and an emptyMessageColor,
        // leaving stubs/content unchanged.
        File(content, "coupon.json").writeText("""{"emptyMessageColor": "#1565C0", "entry": []}""")
        startContentServer(content.path).use {
            val root = openTab(activity, "Coupons")
            idleUntil { root.screen().binding.emptyMessage.visibility == View.VISIBLE }
            // parseColor turns "#1565C0" into the ARGB int that the message's text colour must
            // equal.
            assertEquals(Color.parseColor("#1565C0"), root.screen().binding.emptyMessage.currentTextColor)
            assertEquals("There are no coupons yet.", root.screen().binding.emptyMessage.text.toString())
            assertEquals(0, root.cells().size)
        }
        content.deleteRecursively()
    }
}
