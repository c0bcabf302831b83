package app.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel_HiltModules_KeyModule_ProvideFactory;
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
    public Provider<Form2ViewModel> form2ViewModelProvider;

    public ViewModelComponentImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.legalViewModelProvider = new SwitchingProvider<>(viewModelComponent, 0);
        this.form2ViewModelProvider = new SwitchingProvider<>(viewModelComponent, 1);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return ImmutableMap.of(
                Form2ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) form2ViewModelProvider,
                LegalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) legalViewModelProvider);
    }

    // Creates the view model selected by id: 0 = LegalViewModel, 1 = Form2ViewModel.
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
                    return (T) new Form2ViewModel(viewModelComponent.singletonComponent.serviceProvider.get());

                default:
                    throw new AssertionError(id);
            }
        }
    }
}
