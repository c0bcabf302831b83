// STAND-IN: the fused location provider runs in Play services, which these machines lack. This
// client answers the last location from Android's own LocationManager (the last known location
// of its providers, none without the location permission); it offers nothing else.
package li.yapp.sdk.stubs.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy

object StandInLocationClient {
    fun create(context: Context): FusedLocationProviderClient =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { self, method, args ->
            when (method.name) {
                "getLastLocation" -> Tasks.forResult(lastLocation(context))
                "equals" -> self === args!![0]
                "hashCode" -> System.identityHashCode(self)
                "toString" -> "StandInLocationClient"
                else -> throw UnsupportedOperationException(method.name)
            }
        } as FusedLocationProviderClient

    private fun lastLocation(context: Context): Location? {
        val manager = context.getSystemService(LocationManager::class.java)
        // Picks the most recent fix among enabled providers rather than a fused one.
        return manager.getProviders(true).mapNotNull {
            try {
                manager.getLastKnownLocation(it)
            } catch (e: SecurityException) {
                null
            }
        }.maxByOrNull { it.time }
    }
}
