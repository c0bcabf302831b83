/*
 * Gives each activity one PermissionManager: the activity-scoped provider builds it around the
 * current FragmentActivity, and every injection within that activity gets the same instance.
 */
package li.yapp.sdk.di

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import li.yapp.sdk.core.presentation.PermissionManager

@Module
@InstallIn(ActivityComponent::class)
class ActivityModule {
    @Provides
    @ActivityScoped
    fun permissionManager(activity: FragmentActivity): PermissionManager = PermissionManager(activity)
}
