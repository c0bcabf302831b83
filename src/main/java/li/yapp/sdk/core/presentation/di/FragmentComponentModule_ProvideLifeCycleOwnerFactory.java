/*
 * Each get() call fetches the current Fragment from the stored source and asks
 * FragmentComponentModule.INSTANCE for its lifecycle-owner value, passing it through a1_2.v before
 * returning it. create() and the constructor only store the source, and nothing is cached, so
 * every get() repeats the lookup.
 */
package li.yapp.sdk.core.presentation.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;
import androidx.lifecycle.f0_2;

import jk.a_2;

public final class FragmentComponentModule_ProvideLifeCycleOwnerFactory implements a_2 {
    public final a_2<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideLifeCycleOwnerFactory(a_2<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public f0_2 get() {
        return provideLifeCycleOwner(fragmentProvider.get());
    }

    public static FragmentComponentModule_ProvideLifeCycleOwnerFactory create(a_2<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideLifeCycleOwnerFactory(fragmentProvider);
    }

    /**
     * This is the static form that get() calls, so callers holding a Fragment can get the same
     * value directly without building a factory.
     */
    public static f0_2 provideLifeCycleOwner(Fragment fragment) {
        f0_2 lifecycleOwner = FragmentComponentModule.INSTANCE.provideLifeCycleOwner(fragment);
        a1_2.v(lifecycleOwner);
        return lifecycleOwner;
    }
}
