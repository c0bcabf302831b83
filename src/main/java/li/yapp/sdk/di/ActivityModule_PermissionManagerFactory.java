/*
 * Dagger factory that supplies a PermissionManager by asking ActivityModule for one built from the
 * current FragmentActivity. Both get and the static permissionManager method lead to the same
 * module call, so the result is checked for null the same way on either path.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;
import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.PermissionManager;

public final class ActivityModule_PermissionManagerFactory implements Provider {
    public final Provider<FragmentActivity> activityProvider;
    public final ActivityModule module;

    public ActivityModule_PermissionManagerFactory(ActivityModule activityModule, Provider<FragmentActivity> activityProvider) {
        this.module = activityModule;
        this.activityProvider = activityProvider;
    }

    public static ActivityModule_PermissionManagerFactory create(ActivityModule activityModule, Provider<FragmentActivity> activityProvider) {
        return new ActivityModule_PermissionManagerFactory(activityModule, activityProvider);
    }

    /**
     * This static form lets callers pass the activity directly, without a factory instance. The
     * result from the module passes through checkNotNullFromProvides before it is returned.
     */
    public static PermissionManager permissionManager(ActivityModule activityModule, FragmentActivity fragmentActivity) {
        PermissionManager permissionManager = activityModule.permissionManager(fragmentActivity);
        Preconditions.checkNotNullFromProvides(permissionManager);
        return permissionManager;
    }

    /**
     * Each call fetches the activity from activityProvider and calls the module again; any reuse
     * of instances must come from the module or from code around this factory.
     */
    @Override
    public PermissionManager get() {
        return permissionManager(this.module, this.activityProvider.get());
    }
}
