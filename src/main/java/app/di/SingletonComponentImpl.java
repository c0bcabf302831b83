package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import li.yapp.sdk.core.data.RequestCacheObservable;
import coil.ImageLoader;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import li.yapp.sdk.core.data.datastore.PermissionStore;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.Notifier;
import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.CoroutineModule;
import li.yapp.sdk.di.network.NetworkModule;
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.data.AuthRepository;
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
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint {

    public final ApplicationContextModule applicationContextModule;
    public final ApplicationModule applicationModule;
    public final NetworkModule networkModule;
    public final CoroutineModule coroutineModule = new CoroutineModule();
    public final SingletonComponentImpl singletonComponent = this;
    public Provider<YLService> serviceProvider;
    public Provider<YLNotificationUseCase> notificationUseCaseProvider;
    public Provider<Notifier> notifierProvider;
    public Provider<AuthRepository> authRepositoryProvider;
    public Provider<Object> activationManagerProvider;
    public Provider<PermissionStore> permissionStoreProvider;
    public Provider<RequestCacheObservable> requestCacheObservableProvider;
    public Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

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
        this.requestCacheObservableProvider = DoubleCheck.provider(new SwitchingProvider<RequestCacheObservable>(singletonComponent, 6));
        this.firebaseCloudMessagingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseCloudMessagingUseCase>(singletonComponent, 7));
        this.imageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoader>(singletonComponent, 8));
        this.fusedLocationProviderClientProvider = DoubleCheck.provider(new SwitchingProvider<FusedLocationProviderClient>(singletonComponent, 9));
    }

    public AuthenticationManager authenticationManager() {
        return new AuthenticationManager();
    }

    public BillingManager billingManager() {
        return new BillingManager();
    }

    public RequestCacheObservable requestCacheObservable() {
        return requestCacheObservableProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder(singletonComponent);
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
    // 3 = auth repository, 4 = activation manager, 5 = permission store, 6 = request cache
    // observable, 7 = push-message use case, 8 = Coil image loader, 9 = location client.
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

                case 9:
                    return (T) singletonComponent.applicationModule.provideFusedLocationProviderClient(
                            ApplicationContextModule_ProvideContextFactory.provideContext(
                                    singletonComponent.applicationContextModule));

                case 1:
                    return (T) new YLNotificationUseCase(singletonComponent.serviceProvider.get());

                case 2:
                    return (T) new Notifier(ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                            singletonComponent.applicationContextModule));

                case 3:
                    return (T) new AuthRepository();

                case 4:
                    return (T) new ActivationManager();

                case 5:
                    return (T) new PermissionStore();

                case 6:
                    return (T) new RequestCacheObservable();

                case 7:
                    return (T) new FirebaseCloudMessagingUseCase();

                case 8:
                    return (T) singletonComponent.applicationModule.provideCoilImageLoader(
                            ApplicationContextModule_ProvideContextFactory.provideContext(
                                    singletonComponent.applicationContextModule));

                default:
                    throw new AssertionError(id);
            }
        }
    }
}
