package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity;
import li.yapp.sdk.core.presentation.view.YLMainActivity_GeneratedInjector;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity_GeneratedInjector;

/**
 * Hilt's activity-component entry points and the activity injectors, answered by the component.
 */
public abstract class BaseActivityComponent implements
        dagger.hilt.android.components.ActivityComponent,
        GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        YLMainActivity_GeneratedInjector,
        YLPhotoFrameActivity_GeneratedInjector {

    public abstract void injectYLFragmentBaseActivity(YLFragmentBaseActivity yLFragmentBaseActivity);

    public abstract DefaultViewModelFactories.InternalFactoryFactory a();

    public abstract FragmentComponentBuilder b();

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return a();
    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return b();
    }
}
