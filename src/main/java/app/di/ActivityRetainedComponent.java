/*
 * Scope that outlives a single activity instance. It holds a retained lifecycle and a main use
 * case, each created on first request and then reused through DoubleCheck. It also produces
 * activity component builders that point back to it. Creation goes through
 * ActivityRetainedSwitchingProvider, which builds the object for a numeric id from the singleton
 * component.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.core.domain.usecase.YLMainUseCase;

public final class ActivityRetainedComponent extends BaseActivityRetainedComponent {

    public Provider<ActivityRetainedLifecycle> applicationDependencyProvider;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponent self = this;
    public Provider<YLMainUseCase> mainUseCaseProvider;

    public ActivityRetainedComponent(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        this.applicationDependencyProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<ActivityRetainedLifecycle>(singletonComponent, 0));
        this.mainUseCaseProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<YLMainUseCase>(singletonComponent, 1));
    }

    @Override
    public final ActivityRetainedLifecycle a() {
        // Returns the same lifecycle object on every call for this component.
        return applicationDependencyProvider.get();
    }

    @Override
    public final ActivityComponentBuilder b() {
        // Passes self, so every activity component built here shares this component's retained
        // bindings.
        return new ActivityComponentBuilder(singletonComponent, self);
    }

    public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
        public final SingletonComponentImpl singletonComponent;

        public final int id;

        public ActivityRetainedSwitchingProvider(SingletonComponentImpl singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            switch (id) {
                case 0:
                    // Creates a new lifecycle each time get runs; the DoubleCheck wrapper limits
                    // that to once per component.
                    return (T) new RetainedLifecycleImpl();

                case 1:
                    // The permission repository is built fresh around the singleton permission
                    // store, and only this use case holds it.
                    return (T) new YLMainUseCase(new PermissionRepository(singletonComponent.permissionStoreProvider.get()));

                default:
                    throw new AssertionError(id);

            }
        }
    }
}
