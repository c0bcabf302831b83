/*
 * Gives YLFirebaseMessagingService its injection component and fills its fields. onCreate calls
 * inject, which takes the component from componentManager, created on first use and kept, and
 * casts it to YLFirebaseMessagingService_GeneratedInjector to set the fields.
 */
package li.yapp.sdk.core.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class that wires the messaging service into Hilt: injects once when the service is created.
 */
public abstract class Hilt_YLFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void onCreate() {
        // Injecting before super.onCreate sets the fields before any message handling starts.
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // The second check under the lock stops two threads from both creating a manager; volatile
        // makes one thread's write visible to the others.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag stops a second call from injecting again.
        if (!this.injected) {
            this.injected = true;
            ((YLFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectYLFirebaseMessagingService((YLFirebaseMessagingService) this);
        }
    }
}
