package app.di;

import androidx.fragment.app.Fragment;

/**
 * Holds the three enclosing components for one fragment scope. fragment is not set by the
 * constructor and must be assigned before it is used.
 */
public final class FragmentComponentBuilder {
    public Fragment fragment;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ActivityComponent activityComponent;

    public FragmentComponentBuilder(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponent activityRetainedComponent,
            ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

}
