package li.yapp.sdk.di;

import androidx.fragment.app.a1_2;
import androidx.fragment.app.u_2;

import jk.a_2;

import li.yapp.sdk.core.presentation.PermissionManager;

/**
 * Builds a PermissionManager from the module and the activity obtained through activityProvider.
 */
public final class ActivityModule_PermissionManagerFactory implements a_2 {
    public final a_2<u_2> activityProvider;
    public final ActivityModule module;

    public ActivityModule_PermissionManagerFactory(ActivityModule activityModule, a_2<u_2> activityProvider) {
        this.module = activityModule;
        this.activityProvider = activityProvider;
    }

    public static ActivityModule_PermissionManagerFactory create(ActivityModule activityModule, a_2<u_2> activityProvider) {
        return new ActivityModule_PermissionManagerFactory(activityModule, activityProvider);
    }

    /**
     * This static form lets callers pass the activity directly, without a factory instance. The
     * result from the module passes through a1_2.v before it is returned.
     */
    public static PermissionManager permissionManager(ActivityModule activityModule, u_2 fragmentActivity) {
        PermissionManager permissionManager = activityModule.permissionManager(fragmentActivity);
        a1_2.v(permissionManager);
        return permissionManager;
    }

    @Override
    public PermissionManager get() {
        // A fresh call to the module is made on every get; nothing is cached here.
        return permissionManager(this.module, this.activityProvider.get());
    }
}
