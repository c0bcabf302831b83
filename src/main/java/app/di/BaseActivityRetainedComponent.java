/*
 * Abstract retained-level component whose two Hilt entry points forward to the abstract a() and
 * b(), which a concrete subclass implements.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's retained-component entry points, answered by the component's a() and b().
 */
public abstract class BaseActivityRetainedComponent implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint {

    public abstract ActivityRetainedLifecycle a();

    /**
     * Must return a subtype of Hilt's ActivityComponentBuilder, because activityComponentBuilder()
     * hands its result back as that type.
     */
    public abstract ActivityComponentBuilder b();

    /**
     * Final, so the lifecycle entry point and a() cannot drift apart in a subclass.
     */
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return a();
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return b();
    }
}
