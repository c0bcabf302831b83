/*
 * Gives the coupon fragment a Hilt component, created on first request through double-checked
 * locking. It also swaps in Hilt's view-model factory over the fragment's default one.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

/**
 * Base class that wires the coupon fragment into Hilt: its component, built lazily, hands the
 * fragment Hilt's view-model factory.
 */
public abstract class Hilt_YLCouponFragment extends YLBaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked check at the top of generatedComponent() sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so @HiltViewModel classes such as
        // YLCouponViewModel receive their injected constructor arguments.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
