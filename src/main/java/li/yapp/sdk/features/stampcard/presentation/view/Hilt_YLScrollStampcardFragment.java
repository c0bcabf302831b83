/*
 * Base class that adds Hilt injection to YLScrollStampcardFragment. On attach, it wraps the
 * fragment's context, lazily builds a FragmentComponentManager and injects the fragment once
 * through YLScrollStampcardFragment_GeneratedInjector. getContext and layout inflation hand out
 * component-aware wrappers instead of the plain host context. The default ViewModel factory is
 * routed through Hilt's fragment factory.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_YLScrollStampcardFragment extends YLBaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;
    /**
     * Declared volatile so that the double-checked creation in componentManagerInternal publishes
     * a fully built manager to any thread that reads it.
     */
    public volatile FragmentComponentManager componentManagerInstance = null;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so that repeated attach calls inject the fragment only once.
     */
    public boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context, so null is returned unless hasBaseContext was
        // set earlier.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated from this inflater get a wrapper bound to this fragment's component
        // rather than the bare context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, and the cast requires this object to be a
            // YLScrollStampcardFragment.
            this.injected = true;
            ((YLScrollStampcardFragment_GeneratedInjector) generatedComponent()).injectYLScrollStampcardFragment((YLScrollStampcardFragment) this);
        }
    }

    public final void initContextWrapper() {
        // Built only once. hasBaseContext records whether FragmentGetContextFix is disabled, and
        // when it is, getContext keeps returning the wrapper even after the base context is gone.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManagerInternal() {
        // The lock is taken only while no manager exists, and the second check stops two threads
        // from each creating one.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper kept from an earlier attach must resolve to this same activity; attaching to
        // a different one fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
