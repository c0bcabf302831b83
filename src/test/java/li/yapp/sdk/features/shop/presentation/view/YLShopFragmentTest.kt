/*
 * Checks the Stores tab's shop list and map. The first test grants coarse location and sets a
 * network fix before opening. It expects the shops sorted by distance and one marker per shop,
 * tagged with its index. A marker tap moves the pager and the camera, and a tap on the shop's text
 * expands the bottom sheet, which back then collapses and hides. The second test gives no location
 * and expects the served order and a toast. The map is read from the StandInMapFragment in
 * YLShopMapFragment.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.KeyEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.openTab
import li.yapp.sdk.startContentServer
import li.yapp.sdk.stubs.maps.StandInMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class YLShopFragmentTest {

    /**
     * A new activity is built on each call, so each test starts from a fresh app.
     */
    private fun openStores(): Fragment {
        val activity = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        val root = openTab(activity, "Stores")
        return root.childFragmentManager.findFragmentById(R.id.root_container)!!
    }

    private fun Fragment.rows(): List<String> {
        val list = requireView().findViewById<ListView>(R.id.shop_list_view)
        // Only the text before " (" is kept, so an item printing as "A (b)" yields "A".
        return (0 until list.count).map { list.adapter.getItem(it).toString().substringBefore(" (") }
    }

    /**
     * dispatchKeyEvent returns whether any view handled the back key.
     */
    private fun Fragment.back(): Boolean = requireView().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))

    @Test
    fun shopsAreListedByDistanceWithAMarkerEachAndATappedMarkerMovesThePager() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // The fix is set before the tab opens, so the first list can be sorted by distance from
        // it.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 35.7140; longitude = 139.7960; time = 1 })
        startContentServer().use {
            val shop = openStores()
            idleUntil { shop.rows().size == 3 }
            assertEquals(listOf("Park shop", "Station shop", "Harbour shop"), shop.rows())

            val mapFragment = shop.childFragmentManager.findFragmentByTag("shopMap") as YLShopMapFragment
            val map = (mapFragment.childFragmentManager.findFragmentById(R.id.shop_map) as StandInMapFragment).map
            idleUntil { map.markers.size == 3 }
            // Each marker tag is wrapped by ObjectWrapper and unwraps to the shop's index as a
            // string.
            assertEquals(listOf("0", "1", "2"), map.markers.map { ObjectWrapper.unwrap<Any>(it.tag!!) })
            // Padding entry 3 equals the panel height.
            assertEquals(mapFragment.panelHeight, map.padding[3])

            map.clickMarker(2)
            // Tapping marker 2 makes pager item 2 current, the harbour shop.
            idleUntil { mapFragment.binding.shopList.currentItem == 2 }
            assertEquals("Harbour shop", mapFragment.viewModel.currentCell?.title)
            assertEquals(35.63, map.target!!.latitude, 1e-6)
            // The progress stays visible while the camera moves and hides once idleCamera reports
            // it settled.
            assertEquals(View.VISIBLE, mapFragment.binding.progress.visibility)
            map.idleCamera()
            assertEquals(View.GONE, mapFragment.binding.progress.visibility)

            // The back key folds the shop's details, then hides the sheet, then is left to the app.
            (0 until mapFragment.binding.shopList.childCount).map { mapFragment.binding.shopList.getChildAt(it) as TextView }
                .first { it.text == "Harbour shop" }.performClick()
            // The sheet behaviour exists once the details have been opened.
            val sheet = mapFragment.bottomSheetBehavior!!
            idleUntil { sheet.state == BottomSheetBehavior.STATE_EXPANDED }
            mapFragment.back()
            idleUntil { sheet.state == BottomSheetBehavior.STATE_COLLAPSED }
            mapFragment.back()
            idleUntil { sheet.state == BottomSheetBehavior.STATE_HIDDEN }
            // With the sheet hidden, the fragment no longer handles back, so the key is left to
            // the app.
            assertFalse(mapFragment.back())
        }
    }

    @Test
    fun withoutALocationTheNotFoundMessageShowsAndTheShopsStillList() {
        startContentServer().use {
            val shop = openStores()
            idleUntil { shop.rows().size == 3 }
            // Without a location the shops keep the served order, the reverse of the distance
            // order above.
            assertEquals(listOf("Harbour shop", "Station shop", "Park shop"), shop.rows())
            assertEquals("Your location could not be found.", ShadowToast.getTextOfLatestToast())
        }
    }
}
