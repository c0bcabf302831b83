package li.yapp.sdk.features.stampcard.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import components.ComponentHolder;

import contextfix.ContextChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

import preconditions.StateChecks;

import viewmodels.ViewModelFactories;

/**
 * Base class for the scroll stamp card fragment that sets up its component and wraps its context,
 * then injects once on attach.
 */
public abstract class Hilt_YLScrollStampcardFragment extends YLBaseFragment implements ComponentHolder {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    /**
     * The field is volatile so the double-checked lock below publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManagerInstance = null;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ComponentHolder componentManager() {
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
        // Returns null only before attach, when there is no base context yet; after that, callers
        // always get the wrapper.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
        // Inflated views get the wrapped context, so they can reach the fragment's component.
        return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    public void inject() {
        // The flag is set before injecting, so a second onAttach call does not inject again.
        if (!this.injected) {
            this.injected = true;
            ((YLScrollStampcardFragment_GeneratedInjector) generatedComponent()).injectYLScrollStampcardFragment((YLScrollStampcardFragment) this);
        }
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            // hasBaseContext is recorded when the wrapper is made, and getContext uses it to keep
            // returning the wrapper.
            this.hasBaseContext = ContextChecks.hasBaseContext(super.getContext());
        }
    }

    public final FragmentComponentManager componentManagerInternal() {
        // Double-checked locking means only one component manager is ever created, even under
        // concurrent first calls.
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
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment is attached again to a different activity, since the wrapper is
        // bound to the first one.
        StateChecks.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
