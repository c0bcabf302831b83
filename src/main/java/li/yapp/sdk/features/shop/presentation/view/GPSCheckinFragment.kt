/*
 * The permission request starts in onViewCreated, and a grant starts a 30-second timer and GPS
 * updates together. The first fix cancels the timer and stops updates, so a grant leads to one
 * check-in. onDestroyView cancels both, so neither outlives the view. The check-in request runs in
 * the view's lifecycle scope.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.model.api.YLService

/**
 * GPS check-in: asks the location permission, reads the location, sends it to the check-in
 * endpoint at the tab's link and shows its answer; with no location before the timeout, the
 * timeout message ends it.
 */
class GPSCheckinFragment : YLBaseFragment() {

    companion object {
        const val TAG = "GPSCheckinFragment"
        /**
         * Seconds to wait for a GPS fix before the timeout handler runs.
         */
        const val LOCATION_TIMEOUT_SECONDS = 30L
    }

    /** The pending location timeout; disposed once the location or the timeout has come. */
    @JvmField var locationTimeout: Disposable? = null

    /**
     * Set in onCreateView; the denial, result, error and timeout texts all go here, so it must be
     * set before onPermissionResult runs.
     */
    private lateinit var message: TextView
    /**
     * One listener instance, so removeUpdates in finishCheckin unregisters exactly what
     * requestLocationUpdates registered.
     */
    private val locationListener = LocationListener { onLocation(it) }
    /**
     * Looked up through requireContext on each access, so it throws once the fragment is detached.
     */
    private val locationManager: LocationManager
        get() = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gps_checkin, container, false).also { message = it.findViewById(R.id.message) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request goes through the hosting YLMainActivity's PermissionManager, so any other
        // host makes the cast throw.
        val handler = GPSCheckinPermissionResultHandler(this)
        (requireActivity() as YLMainActivity).permissionManager
            .requestPermissions(listOf(PermissionManager.Permission.ACCESS_FINE_LOCATION)) { handler.invoke(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending timeout and unregisters the listener, so neither fires against a
        // destroyed view.
        locationTimeout?.dispose()
        finishCheckin()
    }

    fun onPermissionResult(granted: Boolean) {
        // A denial shows its text and starts neither the timer nor location updates.
        if (!granted) {
            message.setText(R.string.gps_checkin_permission_denied)
            return
        }
        val handler = GPSCheckinLocationTimeoutHandler(this)
        // timer emits once after the delay, and observeOn moves that emission to the main thread
        // so the handler can touch views.
        locationTimeout = Observable.timer(LOCATION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .observeOn(Schedulers.from(ContextCompat.getMainExecutor(requireContext())))
            .subscribe { handler.invoke(it) }
        // Zero minimum time and distance ask for fixes as soon as they come, delivered on the main
        // looper.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, locationListener, Looper.getMainLooper())
    }

    private fun onLocation(location: Location) {
        // Later fixes can't send a second check-in.
        locationTimeout?.dispose()
        finishCheckin()
        val service = (requireActivity() as YLMainActivity).service
        viewLifecycleOwner.lifecycleScope.launch {
            message.text = try {
                // The endpoint's message is shown as sent; any exception shows the generic reload
                // error instead.
                service.checkin(tabbarLink.href, location.latitude, location.longitude).message
            } catch (e: Exception) {
                getString(R.string.reload_data_error)
            }
        }
    }

    fun onLocationTimeout() {
        message.setText(R.string.gps_checkin_location_timeout)
    }

    fun finishCheckin() {
        locationManager.removeUpdates(locationListener)
    }
}
