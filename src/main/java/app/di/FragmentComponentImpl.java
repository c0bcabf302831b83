/*
 * Fragment-level injector that fills each listed fragment type with its dependencies. Long-lived
 * objects come from the singleton component's memoized providers, and the permission manager comes
 * from the activity component. Some fragments are filled through static MembersInjector helpers
 * and others by direct field writes; a few receive nothing. The view-model factory entry point is
 * answered by the activity component. An instance holds one fragment together with its three
 * parent components, all passed in at construction.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryFragment_GeneratedInjector;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryViewModel;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment_GeneratedInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment_MembersInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment_GeneratedInjector;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment_GeneratedInjector;
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment;
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment_GeneratedInjector;
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment_MembersInjector;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment_GeneratedInjector;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment_MembersInjector;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment_GeneratedInjector;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment_GeneratedInjector;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment_GeneratedInjector;
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment;
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment_GeneratedInjector;
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment_MembersInjector;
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
        YLStampcardFragment_GeneratedInjector,
        YLScrollStampcardFragment_GeneratedInjector,
        YLEcConnectCategoryFragment_GeneratedInjector,
        YLNotificationFragment_GeneratedInjector,
        YLHomeHorizontalFragment_GeneratedInjector,
        YLHomeVerticalFragment_GeneratedInjector,
        YLMusicFragment_GeneratedInjector,
        YLPhotoFragment_GeneratedInjector,
        YLPhotoDetailFragment_GeneratedInjector,
        YLPhotoAssetFragment_GeneratedInjector,
        YLShopFragment_GeneratedInjector,
        YLPhotoFrameFragment_GeneratedInjector,
        YLBarcodeReaderFragment_GeneratedInjector,
        YLBarcodeReaderHistoryFragment_GeneratedInjector,
        Form2Fragment_GeneratedInjector {

    public final Fragment fragment;
    /**
     * Source of app-wide objects. Its providers are memoized, so fragments served by one singleton
     * component share the same YLService, image loader and location client.
     */
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    /**
     * Supplies the permission manager and the factory returned by getHiltInternalFactoryFactory().
     */
    public final ActivityComponent activityComponent;

    /**
     * Only stores its arguments. A null parent surfaces as a NullPointerException the first time
     * an inject method reads from it.
     */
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

    /**
     * Answers with whatever the activity component's a() returns, so fragment and activity take
     * this factory from one place.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.a();
    }

    /**
     * Nothing is injected here, and likewise for the notification, barcode history and Form2
     * fragments. Any dependency added to one of these fragments has to be wired in its method.
     */
    @Override
    public void injectYLLegalFragment(YLLegalFragment yLLegalFragment) {
    }

    /**
     * Hands the singleton YLService over through the fragment's MembersInjector helper rather than
     * a field write. The fragment's field therefore need not be visible from this package.
     */
    @Override
    public void injectYLStampcardFragment(YLStampcardFragment yLStampcardFragment) {
        YLStampcardFragment_MembersInjector.injectApiService(yLStampcardFragment, singletonComponent.serviceProvider.get());
    }

    @Override
    public void injectYLScrollStampcardFragment(YLScrollStampcardFragment yLScrollStampcardFragment) {
        // Same helper pattern and the same shared service as the stamp card fragment above.
        YLScrollStampcardFragment_MembersInjector.injectApiService(yLScrollStampcardFragment, singletonComponent.serviceProvider.get());
    }

    @Override
    public void injectYLEcConnectCategoryFragment(YLEcConnectCategoryFragment yLEcConnectCategoryFragment) {
        // Installs a constructor reference as the factory, so a new YLEcConnectCategoryViewModel
        // is constructed each time the fragment invokes it. The type of viewModelFactory must be a
        // functional interface whose method matches one of that class's constructors.
        yLEcConnectCategoryFragment.viewModelFactory = YLEcConnectCategoryViewModel::new;
    }

    @Override
    public void injectYLNotificationFragment(YLNotificationFragment yLNotificationFragment) {
    }

    @Override
    public void injectYLHomeHorizontalFragment(YLHomeHorizontalFragment yLHomeHorizontalFragment) {
        // Direct field write: service must stay accessible from app.di, or this line stops
        // compiling.
        yLHomeHorizontalFragment.service = singletonComponent.serviceProvider.get();
    }

    @Override
    public void injectYLHomeVerticalFragment(YLHomeVerticalFragment yLHomeVerticalFragment) {
        yLHomeVerticalFragment.service = singletonComponent.serviceProvider.get();
    }

    @Override
    public void injectYLMusicFragment(YLMusicFragment yLMusicFragment) {
        // The permission manager comes from the activity component's provider, not the singleton,
        // so how long it lives follows that provider rather than the application.
        YLMusicFragment_MembersInjector.injectPermissionManager(
                yLMusicFragment, activityComponent.permissionManagerProvider.get());
    }

    @Override
    public void injectYLPhotoFragment(YLPhotoFragment yLPhotoFragment) {
        // Builds a fresh chain on every injection. YLPhotoRemoteDataSource wraps the shared
        // YLService, and YLPhotoRepository, YLPhotoUseCase and the factory wrap it in turn. Only
        // the service is shared, so two YLPhotoFragment instances get separate repositories and
        // use cases.
        YLPhotoFragment_MembersInjector.injectViewModelFactory(yLPhotoFragment, new YLPhotoViewModel.Factory(
                new YLPhotoUseCase(new YLPhotoRepository(new YLPhotoRemoteDataSource(singletonComponent.serviceProvider.get())))));
    }

    @Override
    public void injectYLPhotoDetailFragment(YLPhotoDetailFragment yLPhotoDetailFragment) {
        // The image loader is the memoized Coil loader from the singleton component, so every
        // detail fragment gets the same one.
        YLPhotoDetailFragment_MembersInjector.injectImageLoader(yLPhotoDetailFragment, singletonComponent.imageLoaderProvider.get());
        // A new factory on each injection. YLPhotoAssetFragment below is given a factory of this
        // same class.
        YLPhotoDetailFragment_MembersInjector.injectViewModelFactory(yLPhotoDetailFragment, new YLPhotoDetailViewModel.Factory());
    }

    @Override
    public void injectYLPhotoAssetFragment(YLPhotoAssetFragment yLPhotoAssetFragment) {
        YLPhotoAssetFragment_MembersInjector.injectViewModelFactory(yLPhotoAssetFragment, new YLPhotoDetailViewModel.Factory());
    }

    @Override
    public void injectYLShopFragment(YLShopFragment yLShopFragment) {
        // Both fields are written directly, so they must stay visible to this package. The
        // location client is app-wide, while the permission manager comes from the activity
        // component.
        yLShopFragment.fusedLocationProviderClient = singletonComponent.fusedLocationProviderClientProvider.get();
        yLShopFragment.permissionManager = activityComponent.permissionManagerProvider.get();
    }

    @Override
    public void injectYLPhotoFrameFragment(YLPhotoFrameFragment yLPhotoFrameFragment) {
        yLPhotoFrameFragment.service = singletonComponent.serviceProvider.get();
    }

    @Override
    public void injectYLBarcodeReaderFragment(YLBarcodeReaderFragment yLBarcodeReaderFragment) {
        // Same source as the music fragment: the activity component's permission manager provider.
        YLBarcodeReaderFragment_MembersInjector.injectPermissionManager(
                yLBarcodeReaderFragment, activityComponent.permissionManagerProvider.get());
    }

    @Override
    public void injectYLBarcodeReaderHistoryFragment(YLBarcodeReaderHistoryFragment yLBarcodeReaderHistoryFragment) {
    }

    @Override
    public void injectForm2Fragment(Form2Fragment form2Fragment) {
    }
}
