/*
 * Base fragment that injects YLHomeHorizontalFragment from a lazily created
 * FragmentComponentManager and exposes a wrapped Context. On attach, ensureContextWrapper wraps
 * the host Context once, and inject() runs the generated injector once. getContext() and
 * onGetLayoutInflater then hand out wrapped contexts, so inflated views and context lookups reach
 * the fragment's component. The manager is built under componentManagerLock. onAttach(Activity)
 * rejects a reattach to a different activity because the stored wrapper is never rebuilt.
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
public abstract class Hilt_YLHomeHorizontalFragment extends Fragment implements GeneratedComponentManager<Object>, TraceFieldInterface {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read when the
     * wrapper is first built; until then it stays false.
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
        // Runs its body only once per instance, so later calls, including those after a reattach,
        // keep the first wrapper and the first flag value.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    public Context getContext() {
        // Example: after detach, super.getContext() is null; with the flag false this returns
        // null, and with it true it still returns the earlier wrapper. Before any attach the flag
        // is false, so null is returned.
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
            ((YLHomeHorizontalFragment_GeneratedInjector) generatedComponent()).injectYLHomeHorizontalFragment((YLHomeHorizontalFragment) this);
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // On a repeated attach, the stored wrapper must come from this same activity; otherwise
        // checkState throws IllegalStateException with this message, since ensureContextWrapper
        // would keep the old wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public void onAttach(Context context) {
        // The AndroidX onAttach(Context) also calls onAttach(Activity) when the host is an
        // activity, so both overloads can run; the null check in ensureContextWrapper and the
        // injected flag turn the repeated steps into no-ops.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper around it, so views inflated for this fragment get
        // a Context tied to the fragment's component rather than the plain host Context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
