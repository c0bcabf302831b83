package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import java.util.Map;

import javax.inject.Provider;

import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.legal.data.LegalRepository_Factory;
import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase_Factory;
import li.yapp.sdk.features.legal.presentation.LegalViewModel;
import li.yapp.sdk.features.legal.presentation.LegalViewModel_Factory;
import li.yapp.sdk.features.legal.presentation.LegalViewModel_HiltModules_KeyModule_ProvideFactory;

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
    public Provider<YLBarcodeReaderViewModel> barcodeReaderViewModelProvider;
    public Provider<YLBarcodeReaderHistoryViewModel> barcodeReaderHistoryViewModelProvider;

    public ViewModelComponentImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.legalViewModelProvider = new SwitchingProvider<>(viewModelComponent, 0);
        this.barcodeReaderViewModelProvider = new SwitchingProvider<>(viewModelComponent, 1);
        this.barcodeReaderHistoryViewModelProvider = new SwitchingProvider<>(viewModelComponent, 2);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return ImmutableMap.of(
                LegalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) legalViewModelProvider,
                YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) barcodeReaderViewModelProvider,
                YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) barcodeReaderHistoryViewModelProvider);
    }

    // Creates the view model selected by id: 0 = LegalViewModel, 1 = YLBarcodeReaderViewModel,
    // 2 = YLBarcodeReaderHistoryViewModel.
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
                    return (T) new YLBarcodeReaderViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                    viewModelComponent.singletonComponent.applicationContextModule));

                case 2:
                    return (T) new YLBarcodeReaderHistoryViewModel(
                            viewModelComponent.singletonComponent.barcodeRepositoryProvider.get());

                default:
                    throw new AssertionError(id);
            }
        }
    }
}
