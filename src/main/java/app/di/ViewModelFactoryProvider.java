package app.di;

/**
 * Captures the singleton and retained components so that view models built through this factory
 * draw on those scopes.
 */
public final class ViewModelFactoryProvider implements dj.a_2 {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ViewModelFactoryProvider(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
