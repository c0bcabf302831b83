package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import li.yapp.sdk.core.data.datastore.PermissionStore;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.Notifier;
import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.network.NetworkModule;
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.data.AuthRepository;
import li.yapp.sdk.features.barcode.data.BarcodeRepository;
import li.yapp.sdk.features.billing.BillingManager;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;
import li.yapp.sdk.model.api.YLService;

/**
 * Application-wide component, created once by the application. Its providers are memoized, so
 * each singleton binding is created once, on its first get().
 */
public final class SingletonComponentImpl implements
        GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    public final ApplicationContextModule applicationContextModule;
    public final ApplicationModule applicationModule;
    public final NetworkModule networkModule;
    public final SingletonComponentImpl singletonComponent = this;
    public Provider<YLService> serviceProvider;
    public Provider<YLNotificationUseCase> notificationUseCaseProvider;
    public Provider<Notifier> notifierProvider;
    public Provider<AuthRepository> authRepositoryProvider;
    public Provider<Object> activationManagerProvider;
    public Provider<PermissionStore> permissionStoreProvider;
    public Provider<BarcodeRepository> barcodeRepositoryProvider;

    public SingletonComponentImpl(
            ApplicationContextModule applicationContextModule,
            ApplicationModule applicationModule,
            NetworkModule networkModule) {
        this.applicationContextModule = applicationContextModule;
        this.applicationModule = applicationModule;
        this.networkModule = networkModule;
        this.serviceProvider = DoubleCheck.provider(new SwitchingProvider<YLService>(singletonComponent, 0));
        this.notificationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<YLNotificationUseCase>(singletonComponent, 1));
        this.notifierProvider = DoubleCheck.provider(new SwitchingProvider<Notifier>(singletonComponent, 2));
        this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonComponent, 3));
        this.activationManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonComponent, 4));
        this.permissionStoreProvider = DoubleCheck.provider(new SwitchingProvider<PermissionStore>(singletonComponent, 5));
        this.barcodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BarcodeRepository>(singletonComponent, 6));
    }

    public AuthenticationManager authenticationManager() {
        return new AuthenticationManager();
    }

    public BillingManager billingManager() {
        return new BillingManager();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ViewModelComponentBuilder(singletonComponent);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    // Creates the binding selected by id: 0 = YLService, 1 = notification use case, 2 = notifier,
    // 3 = auth repository, 4 = activation manager, 5 = permission store, 6 = barcode repository.
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final SingletonComponentImpl singletonComponent;

        public final int id;

        public SwitchingProvider(SingletonComponentImpl singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (id) {
                case 0:
                    return (T) NetworkModule_ServiceFactory.service(
                            singletonComponent.networkModule,
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                    singletonComponent.applicationContextModule));

                case 1:
                    return (T) new YLNotificationUseCase();

                case 2:
                    return (T) new Notifier();

                case 3:
                    return (T) new AuthRepository();

                case 4:
                    return (T) new ActivationManager();

                case 5:
                    return (T) new PermissionStore();

                case 6:
                    return (T) new BarcodeRepository(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                    singletonComponent.applicationContextModule));

                default:
                    throw new AssertionError(id);
            }
        }
    }
}
