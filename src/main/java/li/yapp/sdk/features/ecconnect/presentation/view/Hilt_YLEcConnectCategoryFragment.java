/*
 * Connects the category picker fragment to Hilt. A component manager is created lazily and shared
 * by every later call. The fragment's context is wrapped once so lookups through it reach that
 * component, and injection runs a single time on the first attach. Layout inflation and the
 * default view model factory go through the same wrapper and component, so the views and view
 * models the fragment builds see the injected graph.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class that wires the category picker into Hilt: lazily builds its component, wraps its
 * context, and injects once on attach.
 */
public abstract class Hilt_YLEcConnectCategoryFragment extends Fragment implements GeneratedComponentManager {
    /**
     * volatile so a thread that reads it outside the lock sees a fully built manager, not a
     * half-published one.
     */
    public volatile FragmentComponentManager componentManagerImpl;
    public final Object componentManagerLock = new Object();
    public ContextWrapper fragmentContextWrapper;
    public boolean injected = false;
    public boolean isHiltContext;

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the unlocked test skips the lock once the manager exists. The second
     * test inside the lock stops two threads that both saw null from each building a manager.
     */
    public final FragmentComponentManager fragmentComponentManager() {
        if (this.componentManagerImpl == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerImpl == null) {
                    this.componentManagerImpl = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerImpl;
    }

    public final void initFragmentContext() {
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set together with the wrapper, so this flag is fixed by the context seen on the
            // first call.
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, the fragment is treated as detached and null is
        // returned. Otherwise the wrapper is built on first use, and the same one is returned each
        // time after that.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initFragmentContext();
        return this.fragmentContextWrapper;
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so the second onAttach overload, or a later
            // attach, does not inject again.
            this.injected = true;
            ((YLEcConnectCategoryFragment_GeneratedInjector) generatedComponent()).injectYLEcConnectCategoryFragment((YLEcConnectCategoryFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initFragmentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentContextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; attaching to a
        // different one fails here with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initFragmentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's context is the wrapper, so views this fragment inflates can reach its
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
