package li.yapp.sdk.core.presentation

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

class PermissionManager(private val activity: FragmentActivity) {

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
