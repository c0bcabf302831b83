/*
 * Base of YLPhotoFrameActivity that joins it to Hilt. Its constructor registers a
 * PhotoFrameActivityInjector as a context-available listener. inject casts the cached component to
 * YLPhotoFrameActivity_GeneratedInjector and injects the activity. The default view model factory
 * is wrapped so that Hilt view models can be made.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.photoframe.listeners.PhotoFrameActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class that wires the photo frame activity into Hilt: builds its component lazily and
 * injects once, as soon as a Context is available.
 */
public abstract class Hilt_YLPhotoFrameActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile plus the lock give double-checked creation: the outer check skips locking once the
     * manager is built, and the inner one stops two threads that both saw null from building two
     * managers.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injection call, so any later inject, even one reached during injection, does
     * nothing.
     */
    public boolean injected = false;

    public Hilt_YLPhotoFrameActivity() {
        addOnContextAvailableListener(new PhotoFrameActivityInjector(this));
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((YLPhotoFrameActivity_GeneratedInjector) generatedComponent()).injectYLPhotoFrameActivity((YLPhotoFrameActivity) this);
        }
    }
}
