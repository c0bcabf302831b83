package app.di;

import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.core.domain.usecase.YLMainUseCase;

/**
 * Component that outlives one activity instance. Its providers are memoized, so values created
 * here are shared across activity recreations within this scope.
 */
public final class ActivityRetainedComponent extends BaseActivityRetainedComponent {

    public jk.a_2<aj.a_2> applicationDependencyProvider;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponent self = this;
    public jk.a_2<YLMainUseCase> mainUseCaseProvider;

    public ActivityRetainedComponent(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        this.applicationDependencyProvider = ij.b_2.b(new ActivityRetainedSwitchingProvider<aj.a_2>(singletonComponent, 0));
        // Each provider is memoized, so YLMainUseCase and its PermissionRepository are created
        // once per retained component.
        this.mainUseCaseProvider = ij.b_2.b(new ActivityRetainedSwitchingProvider<YLMainUseCase>(singletonComponent, 1));
    }

    @Override
    public final aj.a_2 a() {
        return applicationDependencyProvider.get();
    }

    @Override
    public final ActivityComponentBuilder b() {
        // Passes self so that every activity component built here shares this retained scope.
        return new ActivityComponentBuilder(singletonComponent, self);
    }

    public static final class ActivityRetainedSwitchingProvider<T> implements jk.a_2<T> {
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
                    return (T) new ej.d_2();

                case 1:
                    return (T) new YLMainUseCase(new PermissionRepository(singletonComponent.permissionStoreProvider.get()));

                default:
                    // Reached only if a provider is built with an id other than 0 or 1.
                    throw new AssertionError(id);

            }
        }
    }
}
