package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;




import java.util.Map;

import javax.inject.Provider;

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.legal.data.LegalRepository_Factory;
import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase_Factory;
import li.yapp.sdk.features.legal.presentation.LegalViewModel;
import li.yapp.sdk.features.legal.presentation.LegalViewModel_Factory;
import li.yapp.sdk.features.legal.presentation.LegalViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesIoDispatcherFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesMainDispatcherFactory;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel_Factory;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.music.data.YLMusicLocalDataSource_Factory;
import li.yapp.sdk.features.music.data.YLMusicRemoteDataSource_Factory;
import li.yapp.sdk.features.music.data.YLMusicRepository_Factory;
import li.yapp.sdk.features.music.domain.usecase.YLMusicUseCase_Factory;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.di.ApplicationModule_CustomApplicationFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideResourcesFactory;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel_Factory;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.core.data.TabBarSettingsRepository;
import li.yapp.sdk.di.ApplicationModule_ProvideTangerineFactory;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel_Factory;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel_Factory;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * View-model component: maps each view-model key to the provider that builds it.
 */
public final class ViewModelComponentImpl implements
        dagger.hilt.android.components.ViewModelComponent,
        GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ViewModelComponentImpl viewModelComponent = this;
    public Provider<LegalViewModel> legalViewModelProvider;
    public Provider<YLCouponViewModel> yLCouponViewModelProvider;
    public Provider<YLNotificationViewModel> notificationViewModelProvider;
    public Provider<YLMusicViewModel> yLMusicViewModelProvider;
    public Provider<YLShopViewModel> shopViewModelProvider;
    public Provider<WelcomeActivityViewModel> welcomeActivityViewModelProvider;
    public Provider<WelcomeWebViewModel> welcomeWebViewModelProvider;
    public Provider<YLBarcodeReaderViewModel> barcodeReaderViewModelProvider;
    public Provider<YLBarcodeReaderHistoryViewModel> barcodeReaderHistoryViewModelProvider;
    public Provider<Form2ViewModel> form2ViewModelProvider;

    public ViewModelComponentImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.legalViewModelProvider = new SwitchingProvider<>(viewModelComponent, 0);
        this.yLCouponViewModelProvider = new SwitchingProvider<>(viewModelComponent, 1);
        this.notificationViewModelProvider = new SwitchingProvider<>(viewModelComponent, 2);
        this.yLMusicViewModelProvider = new SwitchingProvider<>(viewModelComponent, 3);
        this.shopViewModelProvider = new SwitchingProvider<>(viewModelComponent, 4);
        this.welcomeActivityViewModelProvider = new SwitchingProvider<>(viewModelComponent, 5);
        this.welcomeWebViewModelProvider = new SwitchingProvider<>(viewModelComponent, 6);
        this.barcodeReaderViewModelProvider = new SwitchingProvider<>(viewModelComponent, 7);
        this.barcodeReaderHistoryViewModelProvider = new SwitchingProvider<>(viewModelComponent, 8);
        this.form2ViewModelProvider = new SwitchingProvider<>(viewModelComponent, 9);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return ImmutableMap.<String, Provider<ViewModel>>builder()
                .put(LegalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) legalViewModelProvider)
                .put(YLCouponViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) yLCouponViewModelProvider)
                .put(YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) notificationViewModelProvider)
                .put(YLMusicViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) yLMusicViewModelProvider)
                .put(YLShopViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) shopViewModelProvider)
                .put(WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) welcomeActivityViewModelProvider)
                .put(WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) welcomeWebViewModelProvider)
                .put(YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) barcodeReaderViewModelProvider)
                .put(YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) barcodeReaderHistoryViewModelProvider)
                .put(Form2ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) form2ViewModelProvider)
                .build();
    }

    // Creates the view model selected by id: 0 = LegalViewModel, 1 = YLCouponViewModel,
    // 2 = YLNotificationViewModel, 3 = YLMusicViewModel, 4 = YLShopViewModel,
    // 5 = WelcomeActivityViewModel, 6 = WelcomeWebViewModel, 7 = YLBarcodeReaderViewModel,
    // 8 = YLBarcodeReaderHistoryViewModel, 9 = Form2ViewModel.
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final ViewModelComponentImpl viewModelComponent;

        public final int id;

        public SwitchingProvider(ViewModelComponentImpl viewModelComponent, int id) {
            this.viewModelComponent = viewModelComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (id) {
                case 0:
                    return (T) LegalViewModel_Factory.newInstance(
                            LegalUseCase_Factory.newInstance(
                                    LegalRepository_Factory.newInstance(
                                            viewModelComponent.singletonComponent.serviceProvider.get())));

                case 1:
                    return (T) new YLCouponViewModel(viewModelComponent.singletonComponent.serviceProvider.get());

                case 2:
                    return (T) YLNotificationViewModel_Factory.newInstance(
                            viewModelComponent.singletonComponent.notificationUseCaseProvider.get(),
                            new GetApplicationDesignSettingsUseCase(),
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                    viewModelComponent.singletonComponent.applicationContextModule),
                            CoroutineModule_ProvidesIoDispatcherFactory.providesIoDispatcher(viewModelComponent.singletonComponent.coroutineModule),
                            CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(viewModelComponent.singletonComponent.coroutineModule));

                case 3:
                    SingletonComponentImpl singletonComponent = viewModelComponent.singletonComponent;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                            singletonComponent.applicationContextModule);
                    return (T) new YLMusicViewModel(
                            YLMusicUseCase_Factory.newInstance(
                                    ApplicationModule_CustomApplicationFactory.customApplication(
                                            singletonComponent.applicationModule,
                                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                                    singletonComponent.applicationContextModule)),
                                    YLMusicRepository_Factory.newInstance(
                                            YLMusicRemoteDataSource_Factory.newInstance(singletonComponent.serviceProvider.get()),
                                            YLMusicLocalDataSource_Factory.newInstance(
                                                    context,
                                                    ApplicationModule_ProvideResourcesFactory.provideResources(
                                                            singletonComponent.applicationModule, context)))));

                case 4:
                    return (T) YLShopViewModel_Factory.newInstance(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                    viewModelComponent.singletonComponent.applicationContextModule),
                            new YLShopUseCase(viewModelComponent.singletonComponent.serviceProvider.get()),
                            new FavoriteUseCase());

                case 5:
                    return (T) WelcomeActivityViewModel_Factory.newInstance(
                            viewModelComponent.singletonComponent.welcomeUseCaseProvider.get(),
                            new TabBarSettingsRepository(viewModelComponent.singletonComponent.serviceProvider.get()),
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                    viewModelComponent.singletonComponent.applicationContextModule));

                case 6:
                    return (T) WelcomeWebViewModel_Factory.newInstance(
                            viewModelComponent.singletonComponent.welcomeUseCaseProvider.get(),
                            ApplicationModule_ProvideTangerineFactory.provideTangerine(viewModelComponent.singletonComponent.applicationModule),
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                    viewModelComponent.singletonComponent.applicationContextModule));

                case 7:
                    return (T) new YLBarcodeReaderViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                    viewModelComponent.singletonComponent.applicationContextModule));

                case 8:
                    return (T) new YLBarcodeReaderHistoryViewModel(
                            viewModelComponent.singletonComponent.barcodeRepositoryProvider.get());

                case 9:
                    return (T) new Form2ViewModel(viewModelComponent.singletonComponent.serviceProvider.get());

                default:
                    throw new AssertionError(id);
            }
        }
    }
}
