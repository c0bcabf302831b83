/*
 * Opens the Photos tab, waits for the three served photos to be drawn in the grid, and checks
 * their titles as content descriptions. Tapping the second photo pushes a YLPhotoDetailFragment
 * into the tab's root_container, which must show an image and the same photo's title.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
class YLPhotoFragmentTest {

    @Test
    fun photoTabShowsTheServedPhotosAndATapShowsThatPhotoLarge() {
        startContentServer().use {
            val activity = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
            val root = openTab(activity, "Photos")
            val list = root.requireView().findViewById<RecyclerView>(R.id.photo_list)
            // A drawable on each of the three cells means the image loads have finished, not just
            // the layout.
            idleUntil { list.childCount == 3 && (0 until 3).all { (list.getChildAt(it) as ImageView).drawable != null } }
            // The titles are checked as content descriptions.
            assertEquals(listOf("Red square", "Green square", "Blue square"), (0 until 3).map { list.getChildAt(it).contentDescription })

            // Cell 1 is "Green square", which the detail screen must then show.
            list.getChildAt(1).performClick()
            idleUntil { root.childFragmentManager.findFragmentById(R.id.root_container) is YLPhotoDetailFragment }
            val detail = root.childFragmentManager.findFragmentById(R.id.root_container)!!
            // The detail image and title load separately, so each is awaited on its own.
            idleUntil { detail.view?.findViewById<ImageView>(R.id.photo_image)?.drawable != null }
            idleUntil { detail.view?.findViewById<TextView>(R.id.photo_title)?.text == "Green square" }
        }
    }
}
