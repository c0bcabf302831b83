package app.di;

import android.app.Activity;

/**
 * Holds the parent components for one activity scope; activity is left unset by the constructor
 * and must be assigned before it is used.
 */
public final class ActivityComponentBuilder {

    public Activity activity;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ActivityComponentBuilder(
            SingletonComponentImpl singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
