/*
 * Builds a PermissionManager for a Fragment by calling FragmentModule.permissionManager. The
 * Fragment is not held directly: get() pulls one from fragmentProvider on every call. It passes
 * that Fragment and the stored module to the static permissionManager, which runs the result
 * through a1_2.v before returning it.
 */
package li.yapp.sdk.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;

import inject.Provider;

import li.yapp.sdk.core.presentation.PermissionManager;

public final class FragmentModule_PermissionManagerFactory implements Provider {
    public final Provider<Fragment> fragmentProvider;
    public final FragmentModule module;

    public FragmentModule_PermissionManagerFactory(FragmentModule fragmentModule, Provider<Fragment> fragmentProvider) {
        this.module = fragmentModule;
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentModule_PermissionManagerFactory create(FragmentModule fragmentModule, Provider<Fragment> fragmentProvider) {
        return new FragmentModule_PermissionManagerFactory(fragmentModule, fragmentProvider);
    }

    public static PermissionManager permissionManager(FragmentModule fragmentModule, Fragment fragment) {
        PermissionManager permissionManager = fragmentModule.permissionManager(fragment);
        a1_2.v(permissionManager);
        return permissionManager;
    }

    public PermissionManager get() {
        // fragmentProvider.get() is resolved before the module is called, so the manager is built
        // for whichever Fragment the provider yields at that moment.
        return permissionManager(this.module, this.fragmentProvider.get());
    }
}
