package li.yapp.sdk.core.presentation

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

class PermissionManager(private val activity: FragmentActivity) {

    enum class Permission(val manifestPermission: String) {
        ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION);

        companion object {
            fun fromManifestPermission(permission: String): Permission = entries.first { it.manifestPermission == permission }
        }
    }

    class PermissionRequestResult(val grantedPermissions: List<Permission>, val deniedPermissions: List<Permission>) {
        val allGranted: Boolean
            get() = deniedPermissions.isEmpty()
    }

    private var resultCallback: ((PermissionRequestResult) -> Unit)? = null

    // Registered while the activity is created, as the activity result API requires.
    private val requestPermissionsLauncher =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            // Cleared before the call, so a result fires the callback at most once.
            val callback = resultCallback
            resultCallback = null
            callback?.invoke(
                PermissionRequestResult(
                    result.filterValues { it }.keys.map(Permission::fromManifestPermission),
                    result.filterValues { !it }.keys.map(Permission::fromManifestPermission),
                )
            )
        }

    /** Asks for [permissions]; [callback] gets the granted and the denied ones. */
    fun requestPermissions(permissions: List<Permission>, callback: (PermissionRequestResult) -> Unit) {
        resultCallback = callback
        requestPermissionsLauncher.launch(permissions.map { it.manifestPermission }.toTypedArray())
    }
    companion object {
        /** The least that the location features need: the approximate location. */
        val minimumLocationPermissions = listOf(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    class PermissionStates(val allGranted: Boolean)

    /** Whether each of [permissions] is granted already; asks for none. */
    fun checkPermissionStates(permissions: List<String>) = PermissionStates(
        permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
    )
}
