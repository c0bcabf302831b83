/*
 * Base fragment that wires dependency injection into the music fragment. On attach it wraps the
 * host context once, then injects members once through a component manager created on first use.
 * getContext and the layout inflater both hand out wrappers tied to this fragment, so lookups from
 * its views resolve through the fragment's component. componentManagerInternal is the only place
 * the manager is created, and inject reaches it through generatedComponent.
 */
package li.yapp.sdk.features.music.presentation.view;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_YLMusicFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Set through _nr_setTrace and used for instrumentation only; nothing else in this class reads
     * it.
     */
    public Trace _nr_trace;
    public ContextWrapper contextWrapper;
    public boolean hasParentContext;
    /**
     * Volatile so that the unlocked null check in componentManagerInternal sees a manager
     * published by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_YLMusicFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    public final FragmentComponentManager componentManagerInternal() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = createComponentManager();
                }
            }
        }
        return this.generatedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContextWrapper() {
        // Built only once, so later calls keep the first wrapper even if the base context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag read from the base context is stored here, and getContext later uses it to
            // decide whether to return the wrapper when no base context is present.
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity. If a wrapper already exists, it must
        // resolve to this same activity, or checkState throws with the message shown.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // With no base context and the flag unset, the fragment counts as detached and null is
        // returned. Otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested from this fragment can be built
        // by the injection framework.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so later attaches skip injection. The cast needs
            // the generated component to implement YLMusicFragment_GeneratedInjector and this
            // object to be a YLMusicFragment, or it throws ClassCastException.
            this.injected = true;
            ((YLMusicFragment_GeneratedInjector) generatedComponent()).injectYLMusicFragment((YLMusicFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper bound to this fragment, so views inflated here see
        // the fragment's component, not only the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            _nr_trace = trace;
        } catch (Exception e) {}
    }
}
