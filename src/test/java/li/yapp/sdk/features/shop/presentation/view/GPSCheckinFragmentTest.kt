/*
 * Checks the Check-in tab's race between a location fix and a timeout. The activity's
 * LocationManager shadow feeds locations and shows whether the fragment still listens. RxJava's
 * computation scheduler is replaced by a TestScheduler in setUp and restored in tearDown, so the
 * timeout fires only when the test advances it. openGrantedCheckin grants fine location and waits
 * for a listener, so the fix and the timeout can then be ordered at will. A third test denies the
 * permission request.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.idleUntil
import li.yapp.sdk.openTab
import li.yapp.sdk.startContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GPSCheckinFragmentTest {

    /**
     * Time on this scheduler moves only through advanceTimeBy, so the timeout's moment is set by
     * each test.
     */
    private val timer = TestScheduler()
    private val activity by lazy { Robolectric.buildActivity(YLMainActivity::class.java).setup().get() }
    /**
     * Lazy, so it reads the location service of the activity that the test's first access builds.
     */
    private val locationManager by lazy { shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager) }

    @Before
    fun setUp() {
        // Every request for the computation scheduler returns timer until tearDown resets RxJava's
        // hooks.
        RxJavaPlugins.setComputationSchedulerHandler { timer }
    }

    @After
    fun tearDown() {
        // The reset keeps the replaced scheduler from leaking into later tests.
        RxJavaPlugins.reset()
    }

    private fun Fragment.message() = childFragmentManager.findFragmentById(R.id.root_container)!!.requireView()
        .findViewById<TextView>(R.id.message).text.toString()

    /** Opens the check-in with the permission granted, until it waits for the location. */
    private fun openGrantedCheckin(): Fragment {
        // Granted before the tab opens, so the fragment goes straight to waiting for a location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val root = openTab(activity, "Check-in")
        // A registered listener shows the fragment is waiting, so a simulated location will reach
        // it.
        idleUntil { locationManager.locationUpdateListeners.isNotEmpty() }
        return root
    }

    private fun location(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        // Each fix is stamped with the current time.
        time = System.currentTimeMillis()
    }

    @Test
    fun locationBeforeTheTimeoutChecksInAndShowsTheServersAnswer() {
        startContentServer().use {
            val root = openGrantedCheckin()
            locationManager.simulateLocation(location(35.6813, 139.7672))
            // The fix comes first, so advancing past the timeout afterwards still leaves the
            // check-in answer.
            timer.advanceTimeBy(GPSCheckinFragment.LOCATION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            idleUntil { root.message() == "Checked in at Example Shop." }
            // No listener remains after the check-in.
            assertTrue(locationManager.locationUpdateListeners.isEmpty())
        }
    }

    @Test
    fun timeoutBeforeTheLocationShowsTheTimeoutMessageAndFinishes() {
        startContentServer().use {
            val root = openGrantedCheckin()
            timer.advanceTimeBy(GPSCheckinFragment.LOCATION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            // The timeout's result is delivered on the main looper, so it is idled before reading
            // the message.
            shadowOf(Looper.getMainLooper()).idle()
            val timeoutMessage = activity.getString(R.string.gps_checkin_location_timeout)
            assertEquals(timeoutMessage, root.message())
            assertTrue(locationManager.locationUpdateListeners.isEmpty())

            // A location after the timeout finds no listener and must leave the message unchanged.
            locationManager.simulateLocation(location(35.6813, 139.7672))
            // The sleep leaves half a second for work on other threads to post to the main looper
            // before it is idled.
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(timeoutMessage, root.message())
        }
    }

    @Test
    fun deniedPermissionShowsTheDenialMessage() {
        startContentServer().use {
            val root = openTab(activity, "Check-in")
            shadowOf(Looper.getMainLooper()).idle()
            // The fragment's permission request is answered with one denial, as the system dialog
            // would.
            val request = shadowOf(activity).lastRequestedPermission
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(activity.getString(R.string.gps_checkin_permission_denied), root.message())
            // With the permission denied, no location listener is registered.
            assertTrue(locationManager.locationUpdateListeners.isEmpty())
        }
    }
}
