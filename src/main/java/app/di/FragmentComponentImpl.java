package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import li.yapp.sdk.features.legal.presentation.YLLegalFragment;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.data.YLPhotoRemoteDataSource;
import li.yapp.sdk.features.photo.data.YLPhotoRepository;
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment_GeneratedInjector;

/**
 * Fragment-scoped component: fragments take their view-model factory from the activity's.
 */
public final class FragmentComponentImpl implements
        dagger.hilt.android.components.FragmentComponent,
        GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        YLLegalFragment_GeneratedInjector,
        YLPhotoFragment_GeneratedInjector,
        YLPhotoDetailFragment_GeneratedInjector,
        YLPhotoAssetFragment_GeneratedInjector,
        YLShopFragment_GeneratedInjector,
        YLPhotoFrameFragment_GeneratedInjector {

    public final Fragment fragment;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ActivityComponent activityComponent;

    public FragmentComponentImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponent activityRetainedComponent,
            ActivityComponent activityComponent,
            Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.a();
    }

    @Override
    public void injectYLLegalFragment(YLLegalFragment yLLegalFragment) {
    }

    @Override
    public void injectYLPhotoFragment(YLPhotoFragment yLPhotoFragment) {
        YLPhotoFragment_MembersInjector.injectViewModelFactory(yLPhotoFragment, new YLPhotoViewModel.Factory(
                new YLPhotoUseCase(new YLPhotoRepository(new YLPhotoRemoteDataSource(singletonComponent.serviceProvider.get())))));
    }

    @Override
    public void injectYLPhotoDetailFragment(YLPhotoDetailFragment yLPhotoDetailFragment) {
        YLPhotoDetailFragment_MembersInjector.injectImageLoader(yLPhotoDetailFragment, singletonComponent.imageLoaderProvider.get());
        YLPhotoDetailFragment_MembersInjector.injectViewModelFactory(yLPhotoDetailFragment, new YLPhotoDetailViewModel.Factory());
    }

    @Override
    public void injectYLPhotoAssetFragment(YLPhotoAssetFragment yLPhotoAssetFragment) {
        YLPhotoAssetFragment_MembersInjector.injectViewModelFactory(yLPhotoAssetFragment, new YLPhotoDetailViewModel.Factory());
    }

    @Override
    public void injectYLShopFragment(YLShopFragment yLShopFragment) {
        yLShopFragment.fusedLocationProviderClient = singletonComponent.fusedLocationProviderClientProvider.get();
    }

    @Override
    public void injectYLPhotoFrameFragment(YLPhotoFrameFragment yLPhotoFrameFragment) {
        yLPhotoFrameFragment.service = singletonComponent.serviceProvider.get();
    }
}
