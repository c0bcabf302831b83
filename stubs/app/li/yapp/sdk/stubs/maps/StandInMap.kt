// STAND-IN: Google Maps draws its map through Play services, which these machines lack, so a
// SupportMapFragment never hands out a map. This fragment hands the app a real GoogleMap over a
// plain in-memory map delegate that keeps what the app sets (padding, listeners, markers with
// their tags, camera target) and that a "tap" on a marker or a settled camera drives like the
// renderer would. It draws nothing but a plain area.
package li.yapp.sdk.stubs.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Method
import java.lang.reflect.Proxy

class StandInMapFragment : Fragment() {
    val map = StandInMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context).apply { setBackgroundColor(0xFFCFE8D0.toInt()) }

    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map.googleMap) }
    }
}

class StandInMap {
    class Marker(val options: MarkerOptions) {
        var tag: IObjectWrapper? = null
    }

    val markers = mutableListOf<Marker>()
    val padding = IntArray(4)
    var myLocationEnabled = false
    var target: LatLng? = null
    private val listeners = mutableMapOf<String, Any>()
    val googleMap = GoogleMap(proxy(IGoogleMapDelegate::class.java) { method, args -> delegate(method, args) })

    init {
        // CameraUpdateFactory is filled by Play services too: its updates here just carry the target.
        val cameraUpdates = proxy(ICameraUpdateFactoryDelegate::class.java) { _, args: Array<out Any?>? -> ObjectWrapper.wrap<Any>(args!![0]!!) }
        CameraUpdateFactory::class.java.methods.first { it.parameterTypes.toList() == listOf(ICameraUpdateFactoryDelegate::class.java) }
            .invoke(null, cameraUpdates)
    }

    /** A tap on the marker at [index], handed to the marker-click listener as the renderer does. */
    fun clickMarker(index: Int): Boolean = call(listeners.getValue("setOnMarkerClickListener"), markerDelegate(markers[index])) as Boolean

    /** The camera comes to rest: the camera-idle listener runs. */
    fun idleCamera() {
        listeners["setOnCameraIdleListener"]?.let { call(it) }
    }

    /**
     * Unlike a real map, the camera position keeps zoom 14 and reads (0, 0) before any move.
     * animateCamera jumps at once, and setting a null listener keeps the old one.
     */
    private fun delegate(method: Method, args: Array<out Any?>?): Any? = when (method.name) {
        "setPadding" -> (0..3).forEach { padding[it] = args!![it] as Int }
        "setMyLocationEnabled" -> { myLocationEnabled = args!![0] as Boolean }
        "isMyLocationEnabled" -> myLocationEnabled
        "getUiSettings" -> proxy(IUiSettingsDelegate::class.java) { m, _ -> default(m) }
        "addMarker" -> markerDelegate(Marker(args!![0] as MarkerOptions).also { markers.add(it) })
        "clear" -> markers.clear()
        "moveCamera", "animateCamera" -> { target = ObjectWrapper.unwrap(args!![0] as IObjectWrapper) as? LatLng }
        "getCameraPosition" -> CameraPosition.fromLatLngZoom(target ?: LatLng(0.0, 0.0), 14f)
        else -> if (method.name.startsWith("setOn") && args?.size == 1) args[0]?.let { listeners[method.name] = it } else default(method)
    }.let { if (method.returnType == Void.TYPE) null else it }

    private fun markerDelegate(marker: Marker): Any {
        val type = IGoogleMapDelegate::class.java.getMethod("addMarker", MarkerOptions::class.java).returnType
        return proxy(type) { m, args ->
            when {
                m.returnType == IObjectWrapper::class.java -> marker.tag
                m.returnType == LatLng::class.java -> marker.options.position
                m.returnType == String::class.java -> marker.options.title
                m.returnType == Integer.TYPE -> System.identityHashCode(marker)
                m.returnType == Void.TYPE && args?.singleOrNull() is IObjectWrapper -> { marker.tag = args!![0] as IObjectWrapper; null }
                else -> default(m)
            }
        }
    }

    /** Calls the listener's callback: the method of its listener interface that takes [args]. */
    private fun call(listener: Any, vararg args: Any): Any? =
        generateSequence<Class<*>>(listener.javaClass) { it.superclass }.flatMap { it.interfaces.asSequence() }
            .flatMap { it.methods.asSequence() }
            .first { m -> m.name.startsWith("zz") && m.parameterCount == args.size && m.parameterTypes.zip(args).all { (t, a) -> t.isInstance(a) } }
            .invoke(listener, *args)

    /**
     * Any other call answers false, 0, 0f or null instead of real map state.
     */
    private fun default(m: Method): Any? = when (m.returnType) {
        java.lang.Boolean.TYPE -> false
        Integer.TYPE -> 0
        java.lang.Float.TYPE -> 0f
        else -> null
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, handle: (Method, Array<out Any?>?) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, m, args ->
            when (m.name) {
                "equals" -> self === args!![0]
                "hashCode" -> System.identityHashCode(self)
                "toString" -> type.simpleName
                "asBinder" -> null
                else -> handle(m, args)
            }
        } as T
}
