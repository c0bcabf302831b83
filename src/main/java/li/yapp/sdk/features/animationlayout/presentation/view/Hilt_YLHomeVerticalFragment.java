/*
 * Base fragment that injects YLHomeVerticalFragment through a FragmentComponentManager and
 * substitutes a wrapped Context for the host's. Attaching builds the wrapper once via
 * ensureContextWrapper and then calls inject(), which runs the generated injector a single time.
 * getContext() and onGetLayoutInflater expose wrapped contexts so that views and lookups resolve
 * against this fragment's component. The manager is created lazily under componentManagerLock. A
 * reattach to another activity is refused, because the first wrapper is kept for the instance's
 * life.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

@Instrumented
public abstract class Hilt_YLHomeVerticalFragment extends Fragment implements GeneratedComponentManager<Object>, TraceFieldInterface {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is first
     * built and false before that; getContext() uses it to decide whether to return null.
     */
    public boolean hasAppContext;
    public boolean injected = false;
    public Trace _nr_trace;

    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContextWrapper() {
        // The wrapper and the flag are computed together only on the first call; every later call,
        // even after a reattach, leaves both unchanged.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    public Context getContext() {
        // Example: once detached, super.getContext() is null, so this returns null if the flag is
        // false and the earlier wrapper if it is true. Before the first attach it returns null,
        // because the flag is still false.
        if (super.getContext() == null && !this.hasAppContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getOrCreateComponentManager() {
        // Double-checked locking: the volatile field lets calls skip the lock once a manager
        // exists, and the inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public GeneratedComponentManager<Object> componentManager() {
        return getOrCreateComponentManager();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((YLHomeVerticalFragment_GeneratedInjector) generatedComponent()).injectYLHomeVerticalFragment((YLHomeVerticalFragment) this);
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A second attach passes only if the stored wrapper leads to this same activity; a
        // different activity makes checkState throw IllegalStateException, because the old wrapper
        // would otherwise stay in use.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public void onAttach(Context context) {
        // The AndroidX base onAttach(Context) calls onAttach(Activity) for an activity host, so
        // both overloads may run; the wrapper null check and the injected flag make the second
        // pass do nothing.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper makes views inflated for this fragment see a Context
        // bound to the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
