/*
 * Connects the notification fragment to Hilt. On attach it prepares a context wrapper and injects
 * the YLNotificationFragment subclass once, through a component manager built on first use.
 * getContext and the layout inflater hand out contexts wrapped by FragmentComponentManager, and
 * the view-model factory is routed through Hilt's default factories.
 */
package li.yapp.sdk.features.notification.presentaion.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

/**
 * Base class that wires the notification fragment into Hilt: builds its component, wraps its
 * context, and injects once on attach.
 */
public abstract class Hilt_YLNotificationFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile for the double-checked creation in componentManager(): a manager written under the
     * lock is visible to threads that read it without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper fragmentContextWrapper;
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, or once the fragment has no host, there is no base context, so null is
        // returned instead of a wrapper.
        if (super.getContext() == null) {
            return null;
        }
        initFragmentContext();
        return this.fragmentContextWrapper;
    }

    public final void initFragmentContext() {
        // Built once from the host context and reused by every later getContext call.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((YLNotificationFragment_GeneratedInjector) generatedComponent()).injectYLNotificationFragment((YLNotificationFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is ready before inject runs.
        initFragmentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // cloneInContext keeps this inflater's settings while views it inflates get the wrapped
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
