/*
 * Each get() call fetches the current Fragment from the stored source and asks
 * FragmentComponentModule.INSTANCE for its lifecycle scope, passing it through a1_2.v before
 * returning it. create() and the constructor only store the source, and nothing is cached, so
 * every get() repeats the lookup.
 */
package li.yapp.sdk.core.presentation.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;
import androidx.lifecycle.a0_2;

import jk.a_2;

public final class FragmentComponentModule_ProvideLifecycleScopeFactory implements a_2 {
    public final a_2<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideLifecycleScopeFactory(a_2<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public a0_2 get() {
        return provideLifecycleScope(fragmentProvider.get());
    }

    public static FragmentComponentModule_ProvideLifecycleScopeFactory create(a_2<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideLifecycleScopeFactory(fragmentProvider);
    }

    /**
     * This is the static form that get() calls, so callers holding a Fragment can get the same
     * scope directly without building a factory.
     */
    public static a0_2 provideLifecycleScope(Fragment fragment) {
        a0_2 lifecycleScope = FragmentComponentModule.INSTANCE.provideLifecycleScope(fragment);
        a1_2.v(lifecycleScope);
        return lifecycleScope;
    }
}
