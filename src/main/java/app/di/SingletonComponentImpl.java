/*
 * Root of the object graph. It holds the three modules passed in, a CoroutineModule of its own,
 * and one provider per app-wide binding. Each provider is a SwitchingProvider that builds its
 * object from the modules when asked, wrapped by DoubleCheck, or by SingleCheck for the data-hub
 * worker's factory, so later calls reuse the first result. Bindings that need other bindings call
 * back into these providers, which is how YLService ends up shared. Service and retained-component
 * builders receive this instance, and the application gets its WorkManager worker factory through
 * injectBaseApplication.
 */
package app.di;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.BaseApplication_GeneratedInjector;
import li.yapp.sdk.analytics.DataHubClient;
import li.yapp.sdk.analytics.DataHubSession;
import li.yapp.sdk.analytics.DataHubSettings;
import li.yapp.sdk.analytics.DataHubStorage;
import li.yapp.sdk.analytics.YappliDataHubProxy_Worker_AssistedFactory;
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
import li.yapp.sdk.features.barcode.data.BarcodeRepository;
import li.yapp.sdk.features.billing.BillingManager;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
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
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        BaseApplication_GeneratedInjector {

    /**
     * Supplies the Application and Context objects through ApplicationContextModule's static
     * factories in SwitchingProvider.get().
     */
    public final ApplicationContextModule applicationContextModule;
    public final ApplicationModule applicationModule;
    public final NetworkModule networkModule;
    /**
     * Created here rather than passed in. The view-model component reads its IO and main
     * dispatchers from it.
     */
    public final CoroutineModule coroutineModule = new CoroutineModule();
    /**
     * Field initializers run before the constructor body, so this already holds the component when
     * the providers below are built and handed it.
     */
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
    public Provider<WelcomeUseCase> welcomeUseCaseProvider;
    public Provider<DataHubSession> dataHubSessionProvider;
    public Provider<DataHubSettings> dataHubSettingsProvider;
    public Provider<DataHubStorage> dataHubStorageProvider;
    public Provider<YappliDataHubProxy_Worker_AssistedFactory> yappliDataHubProxyWorkerAssistedFactoryProvider;
    public Provider<BarcodeRepository> barcodeRepositoryProvider;

    public SingletonComponentImpl(
            ApplicationContextModule applicationContextModule,
            ApplicationModule applicationModule,
            NetworkModule networkModule) {
        this.applicationContextModule = applicationContextModule;
        this.applicationModule = applicationModule;
        this.networkModule = networkModule;
        // Only wrappers are created here; nothing is built until a get(). Every provider field is
        // assigned before the constructor returns. So a binding that calls another provider while
        // it is being built, as case 1 does with serviceProvider, finds that provider set.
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
        this.welcomeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<WelcomeUseCase>(singletonComponent, 10));
        this.dataHubSessionProvider = DoubleCheck.provider(new SwitchingProvider<DataHubSession>(singletonComponent, 11));
        this.dataHubSettingsProvider = DoubleCheck.provider(new SwitchingProvider<DataHubSettings>(singletonComponent, 12));
        this.dataHubStorageProvider = DoubleCheck.provider(new SwitchingProvider<DataHubStorage>(singletonComponent, 13));
        // SingleCheck instead of DoubleCheck: it caches the first result without locking. Two
        // threads calling get() at once for the first time could each build a factory; later calls
        // reuse one.
        this.yappliDataHubProxyWorkerAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<YappliDataHubProxy_Worker_AssistedFactory>(singletonComponent, 14));
        this.barcodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BarcodeRepository>(singletonComponent, 15));
    }

    /**
     * Not memoized: each call returns a new AuthenticationManager, as billingManager() does with
     * BillingManager.
     */
    public AuthenticationManager authenticationManager() {
        return new AuthenticationManager();
    }

    public BillingManager billingManager() {
        return new BillingManager();
    }

    /**
     * Static and not memoized: each call wraps the shared YLService in a new DataHubClient.
     */
    public static DataHubClient dataHubClient(SingletonComponentImpl singletonComponent) {
        return new DataHubClient(singletonComponent.serviceProvider.get());
    }

    // WorkManager's worker factory: each worker class name maps to its assisted factory.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public HiltWorkerFactory hiltWorkerFactory() {
        // The key is the binary name of the nested Worker class, with $ before the inner name.
        // That is the form Class.getName() gives and the form HiltWorkerFactory looks up, so
        // renaming or moving the class without updating this string leaves it with no entry. The
        // raw Provider cast is needed because Provider<YappliDataHubProxy_Worker_AssistedFactory>
        // is not assignable to the map's value type under Java generics.
        return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of(
                "li.yapp.sdk.analytics.YappliDataHubProxy$Worker", (Provider) yappliDataHubProxyWorkerAssistedFactoryProvider));
    }

    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
        // Each injection builds a new HiltWorkerFactory over the same memoized assisted-factory
        // provider.
        baseApplication.workerFactory = hiltWorkerFactory();
    }

    public RequestCacheObservable requestCacheObservable() {
        // Returns the memoized instance, so callers share one RequestCacheObservable.
        return requestCacheObservableProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        // A new builder per call, each holding this component, so every service component draws on
        // the same singleton providers.
        return new ServiceComponentBuilder(singletonComponent);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The retained-component builder handed out is a ViewModelComponentBuilder. It must be a
        // subtype of ActivityRetainedComponentBuilder for this return to compile.
        return new ViewModelComponentBuilder(singletonComponent);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set contributes no value for the fragment getContext flag.
        return Collections.emptySet();
    }

    // Creates the binding selected by id: 0 = YLService, 1 = notification use case, 2 = notifier,
    // 3 = auth repository, 4 = activation manager, 5 = permission store, 6 = request cache
    // observable, 7 = push-message use case, 8 = Coil image loader, 9 = location client,
    // 10 = welcome use case, 11-13 = data-hub session, settings and storage, 14 = data-hub worker's
    // assisted factory, 15 = barcode repository.
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * The component whose modules and providers each case reads. All sixteen providers built
         * in the constructor share this one instance.
         */
        public final SingletonComponentImpl singletonComponent;

        public final int id;

        public SwitchingProvider(SingletonComponentImpl singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Builds a new object on every call. Reuse comes only from the DoubleCheck or
            // SingleCheck wrapper set up in the constructor, so calling a bare SwitchingProvider
            // bypasses it. The order of the cases has no effect on which branch runs.
            switch (id) {
                case 0:
                    // The network module builds YLService from the Application. The DoubleCheck
                    // wrapper makes this the single instance that case 1 here and many fragment
                    // and view-model bindings share.
                    return (T) NetworkModule_ServiceFactory.service(
                            singletonComponent.networkModule,
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                    singletonComponent.applicationContextModule));

                case 9:
                    // The location client and the Coil loader (case 8) are built by
                    // ApplicationModule from a Context. Cases 0, 2, 10, 12 and 15 use the
                    // Application object instead.
                    return (T) singletonComponent.applicationModule.provideFusedLocationProviderClient(
                            ApplicationContextModule_ProvideContextFactory.provideContext(
                                    singletonComponent.applicationContextModule));

                case 1:
                    // Depends on serviceProvider, so the first notification use case also triggers
                    // creation of YLService if that has not happened yet.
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

                case 10:
                    return (T) new WelcomeUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                            singletonComponent.applicationContextModule));

                case 11:
                    return (T) new DataHubSession();

                case 12:
                    return (T) new DataHubSettings(ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                            singletonComponent.applicationContextModule));

                case 13:
                    return (T) new DataHubStorage();

                case 14:
                    // Passes this SwitchingProvider itself, not the component, to the factory.
                    return (T) new YappliDataHubProxyWorkerFactory(this);

                case 15:
                    return (T) new BarcodeRepository(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                    singletonComponent.applicationContextModule));

                default:
                    // Reached only for an id outside 0 to 15, that is, a provider constructed with
                    // an id that no case handles.
                    throw new AssertionError(id);
            }
        }
    }
}
