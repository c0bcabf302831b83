/*
 * Each get() call fetches the current Fragment from the stored source and asks
 * FragmentComponentModule.INSTANCE for the scope tied to its view lifecycle, passing it through
 * a1_2.v before returning it. create() and the constructor only store the source, and nothing is
 * cached, so every get() repeats the lookup.
 */
package li.yapp.sdk.core.presentation.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;
import androidx.lifecycle.a0_2;

import jk.a_2;

public final class FragmentComponentModule_ProvideViewLifecycleScopeFactory implements a_2 {
    public final a_2<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideViewLifecycleScopeFactory(a_2<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public a0_2 get() {
        return provideViewLifecycleScope(fragmentProvider.get());
    }

    public static FragmentComponentModule_ProvideViewLifecycleScopeFactory create(
            a_2<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideViewLifecycleScopeFactory(fragmentProvider);
    }

    /**
     * This is the static form that get() calls, so a caller that already holds the Fragment gets
     * the same view-lifecycle scope without a factory.
     */
    public static a0_2 provideViewLifecycleScope(Fragment fragment) {
        a0_2 viewLifecycleScope = FragmentComponentModule.INSTANCE.provideViewLifecycleScope(fragment);
        a1_2.v(viewLifecycleScope);
        return viewLifecycleScope;
    }
}
