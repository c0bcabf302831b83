package li.yapp.sdk.core.presentation

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class PermissionManager(private val activity: FragmentActivity) {

    enum class Permission(val manifestPermission: String) {
        CAMERA(Manifest.permission.CAMERA),
    }

    class PermissionRequestResult(val grantedPermissions: List<Permission>, val deniedPermissions: List<Permission>) {
        val allGranted: Boolean
            get() = deniedPermissions.isEmpty()
    }

    /**
     * Asks the user for the permissions not granted yet; answers at once when all are granted.
     */
    suspend fun requestPermissionsIfNeed(permissions: List<Permission>): PermissionRequestResult {
        val needed = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it.manifestPermission) != PackageManager.PERMISSION_GRANTED
        }
        if (needed.isEmpty()) {
            return PermissionRequestResult(permissions, emptyList())
        }
        return suspendCancellableCoroutine { continuation ->
            val launcher = activity.activityResultRegistry.register(
                "PermissionManager.requestPermissionsIfNeed",
                ActivityResultContracts.RequestMultiplePermissions(),
            ) { result ->
                val (granted, denied) = permissions.partition { it !in needed || result[it.manifestPermission] == true }
                continuation.resume(PermissionRequestResult(granted, denied))
            }
            continuation.invokeOnCancellation { launcher.unregister() }
            launcher.launch(needed.map { it.manifestPermission }.toTypedArray())
        }
    }
}
