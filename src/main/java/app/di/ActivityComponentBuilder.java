/*
 * Collects the activity for one activity scope. On build it creates an ActivityComponent that
 * shares the given singleton and retained components and gets a fresh ActivityModule.
 */
package app.di;

import android.app.Activity;

import dagger.internal.Preconditions;

import li.yapp.sdk.di.ActivityModule;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    public Activity activity;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ActivityComponentBuilder(
            SingletonComponentImpl singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // A null activity is rejected at once with NullPointerException. Returning this allows
        // calls to be chained.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
        // Throws IllegalStateException if activity() was never called before build.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponent(singletonComponent, activityRetainedComponent, new ActivityModule(), activity);
    }
}
