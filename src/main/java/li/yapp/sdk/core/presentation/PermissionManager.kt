package li.yapp.sdk.core.presentation

import androidx.fragment.app.FragmentActivity

class PermissionManager(private val activity: FragmentActivity)
