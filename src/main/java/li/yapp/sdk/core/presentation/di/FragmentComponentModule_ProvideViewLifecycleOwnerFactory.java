/*
 * Each get() call fetches the current Fragment from the stored source and asks
 * FragmentComponentModule.INSTANCE for the value tied to its view lifecycle, passing it through
 * a1_2.v before returning it. create() and the constructor only store the source, and nothing is
 * cached, so every get() repeats the lookup.
 */
package li.yapp.sdk.core.presentation.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;
import androidx.lifecycle.f0_2;

import jk.a_2;

public final class FragmentComponentModule_ProvideViewLifecycleOwnerFactory implements a_2 {
    public final a_2<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideViewLifecycleOwnerFactory(a_2<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public f0_2 get() {
        return provideViewLifecycleOwner(fragmentProvider.get());
    }

    public static FragmentComponentModule_ProvideViewLifecycleOwnerFactory create(
            a_2<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideViewLifecycleOwnerFactory(fragmentProvider);
    }

    /**
     * This is the static form that get() calls, so a caller that already holds the Fragment gets
     * the same view-lifecycle value without a factory.
     */
    public static f0_2 provideViewLifecycleOwner(Fragment fragment) {
        f0_2 viewLifecycleOwner = FragmentComponentModule.INSTANCE.provideViewLifecycleOwner(fragment);
        a1_2.v(viewLifecycleOwner);
        return viewLifecycleOwner;
    }
}
