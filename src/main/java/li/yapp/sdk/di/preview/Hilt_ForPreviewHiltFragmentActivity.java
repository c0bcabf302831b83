/*
 * Base activity that injects ForPreviewHiltFragmentActivity through a lazily created
 * ActivityComponentManager and reports each start and stop to ApplicationStateMonitor. The
 * constructor registers a listener, so inject() runs once a Context is available. inject() asks
 * generatedComponent() for the generated injector, and generatedComponent() builds the component
 * manager on first use. The injected flag limits member injection to one run per instance.
 */
package li.yapp.sdk.di.preview;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import component.ComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import viewmodel.ViewModelFactories;

@Instrumented
public abstract class Hilt_ForPreviewHiltFragmentActivity extends FragmentActivity implements ComponentManager, TraceFieldInterface {
    /**
     * volatile lets the unlocked null check in getOrCreateComponentManager see a manager that
     * another thread has fully published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public Trace _nr_trace;

    public Hilt_ForPreviewHiltFragmentActivity() {
        // Injection is deferred to the moment the activity's Context becomes available instead of
        // running inside the constructor.
        addOnContextAvailableListener(context -> inject());
    }

    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: once a manager exists, calls skip the lock. The second check inside
     * the lock stops two racing threads from each building a manager.
     */
    public final ActivityComponentManager getOrCreateComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ForPreviewHiltFragmentActivity_GeneratedInjector) generatedComponent()).injectForPreviewHiltFragmentActivity((ForPreviewHiltFragmentActivity) this);
        }
    }

    public void onStart() {
        super.onStart();
        // Paired with activityStopped in onStop, and both run after the super call, so the monitor
        // sees one start and one stop per visible cycle of this activity.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
