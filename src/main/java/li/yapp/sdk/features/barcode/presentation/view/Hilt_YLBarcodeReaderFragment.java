/*
 * Gives the barcode reader fragment Hilt injection. On attach, it wraps the host context once,
 * records the FragmentGetContextFix flag, and injects once. After that, getContext and the layout
 * inflater hand out wrappers tied to the fragment's component. The component manager is built
 * lazily behind double-checked locking, and the default ViewModel factory is wrapped for Hilt view
 * models.
 */
package li.yapp.sdk.features.barcode.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.fragment.app.Fragment;

/**
 * Base class that wires the BarcodeReaderFragment fragment into Hilt: lazily builds its component, wraps its
 * context, and injects once on attach.
 */
public abstract class Hilt_YLBarcodeReaderFragment extends Fragment implements GeneratedComponentManager {
    /**
     * volatile so the double-checked locking in fragmentComponentManager never hands out a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManagerImpl;
    public final Object componentManagerLock = new Object();
    /**
     * Null until the first attach; this class never clears it, so later calls return the same
     * wrapper.
     */
    public ContextWrapper fragmentContextWrapper;
    public boolean injected = false;
    /**
     * Set together with the wrapper; when true, getContext keeps returning the wrapper after the
     * fragment's own context is gone.
     */
    public boolean isHiltContext;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        if (this.componentManagerImpl == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerImpl == null) {
                    this.componentManagerImpl = createComponentManager();
                }
            }
        }
        return this.componentManagerImpl;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initFragmentContext() {
        // Runs once: later attaches keep the first wrapper, and onAttach(Activity) checks that it
        // belongs to the same activity.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null while the fragment has no context, unless the flag is set; in that case the
        // wrapper built earlier is returned.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initFragmentContext();
        return this.fragmentContextWrapper;
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((YLBarcodeReaderFragment_GeneratedInjector) generatedComponent()).injectYLBarcodeReaderFragment((YLBarcodeReaderFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // super runs first so that super.getContext() has the host context when the wrapper is
        // built from it.
        super.onAttach(context);
        initFragmentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentContextWrapper;
        // A repeated attach must be to the activity the existing wrapper was built on; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initFragmentContext();
        // Both onAttach overloads can run for one attach, and the injected flag makes the second
        // call do nothing.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper, so views inflated through it get a context tied
        // to this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
