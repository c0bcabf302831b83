package app.di;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.a1_2;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.YLSplashActivity_MembersInjector;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity;
import li.yapp.sdk.core.presentation.view.YLFragmentActivity_MembersInjector;
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.view.YLMainActivity_MembersInjector;
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.di.ActivityModule;
import li.yapp.sdk.di.ActivityModule_PermissionManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideTangerineFactory;
import li.yapp.sdk.di.preview.ForPreviewHiltFragmentActivity;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity_MembersInjector;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.legal.presentation.LegalViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity;
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel_HiltModules_KeyModule_ProvideFactory;

import xe.x_2;

/**
 * Activity-scoped component: one instance per activity, which shares the singleton and retained
 * components passed in. Members are injected into each activity type through the overrides below.
 */
public final class ActivityComponent extends BaseActivityComponent {

    public final Activity activity;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ActivityComponent selfComponent = this;
    public final ActivityModule activityModule;
    public jk.a_2<FragmentActivity> fragmentActivityProvider;
    public jk.a_2<PermissionManager> permissionManagerProvider;

    public ActivityComponent(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponent activityRetainedComponent,
            ActivityModule activityModule,
            Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityModule = activityModule;
        this.activity = activity;
        // fragmentActivityProvider is built before permissionManagerProvider, because case 0 of
        // SwitchingProvider reads it to create the permission manager.
        this.fragmentActivityProvider = ij.d_2.a(new SwitchingProvider<FragmentActivity>(selfComponent, 1));
        // Memoized per component, so every injection into this activity shares one
        // PermissionManager, created lazily on the first get().
        this.permissionManagerProvider = ij.b_2.b(new SwitchingProvider<PermissionManager>(selfComponent, 0));
    }

    /**
     * Activity types with an empty inject method have no field injection; they get their
     * dependencies by other means, such as view models.
     */
    @Override
    public final void injectForPreviewHiltFragmentActivity(ForPreviewHiltFragmentActivity forPreviewHiltFragmentActivity) {
    }

    @Override
    public final void injectFullScreenFragmentActivity(FullScreenFragmentActivity fullScreenFragmentActivity) {
    }

    @Override
    public final void injectYLAuthActivity(YLAuthActivity yLAuthActivity) {
    }

    @Override
    public final void injectYLBarcodeReaderActivity(YLBarcodeReaderActivity yLBarcodeReaderActivity) {
        // The barcode activity gets the single app-wide repository from the singleton component,
        // so every activity instance shares the same barcode data.
        YLBarcodeReaderActivity_MembersInjector.injectRepository(yLBarcodeReaderActivity,
                singletonComponent.barcodeRepositoryProvider.get());
    }

    @Override
    public final void injectYLBookReaderActivity(YLBookReaderActivity yLBookReaderActivity) {
    }

    @Override
    public final void injectYLFragmentBaseActivity(YLFragmentBaseActivity yLFragmentBaseActivity) {
        YLFragmentActivity_MembersInjector.injectNotificationUseCase(
                yLFragmentBaseActivity,
                singletonComponent.notificationUseCaseProvider.get());
    }

    /**
     * Applies the base fragment activity injection first, then the main-activity fields. Only the
     * permission manager comes from this activity's scope; every other value is app-wide.
     */
    @Override
    public final void injectYLMainActivity(YLMainActivity yLMainActivity) {
        YLFragmentActivity_MembersInjector.injectNotificationUseCase(
                yLMainActivity,
                singletonComponent.notificationUseCaseProvider.get());
        YLMainActivity_MembersInjector.injectNotifier(yLMainActivity, singletonComponent.notifierProvider.get());
        YLMainActivity_MembersInjector.injectAuthenticationManager(
                yLMainActivity,
                singletonComponent.authenticationManager());
        YLMainActivity_MembersInjector.injectAuthRepository(yLMainActivity, singletonComponent.authRepositoryProvider.get());
        YLMainActivity_MembersInjector.injectBillingManager(yLMainActivity, singletonComponent.billingManager());
        YLMainActivity_MembersInjector.injectPermissionManager(yLMainActivity, permissionManagerProvider.get());
        // The provider is typed loosely, so its value is cast. A binding of another type would
        // throw ClassCastException here.
        YLMainActivity_MembersInjector.injectActivationCodeManager(
                yLMainActivity,
                (ActivationManager) singletonComponent.activationManagerProvider.get());
        // A new value is requested from the module factory on each injection; it is not held by a
        // provider.
        YLMainActivity_MembersInjector.injectTangerineModule(
                yLMainActivity,
                ApplicationModule_ProvideTangerineFactory.provideTangerine(singletonComponent.applicationModule));
    }

    @Override
    public final void injectYLPdfJsReaderActivity(YLPdfJsReaderActivity yLPdfJsReaderActivity) {
    }

    @Override
    public final void injectYLPhotoFrameActivity(YLPhotoFrameActivity yLPhotoFrameActivity) {
    }

    @Override
    public final void injectYLPointCardFullScreenActivity(YLPointCardFullScreenActivity yLPointCardFullScreenActivity) {
        YLFragmentActivity_MembersInjector.injectNotificationUseCase(
                yLPointCardFullScreenActivity,
                singletonComponent.notificationUseCaseProvider.get());
    }

    @Override
    public final void injectYLPrSearchActivity(YLPrSearchActivity yLPrSearchActivity) {
    }

    /**
     * Splash activity dependencies all come from the singleton component; nothing here is
     * activity-scoped.
     */
    @Override
    public final void injectYLSplashActivity(YLSplashActivity yLSplashActivity) {
        YLSplashActivity_MembersInjector.injectOkHttpClient(yLSplashActivity, singletonComponent.okHttpClientProvider.get());
        YLSplashActivity_MembersInjector.injectAuthenticationManager(
                yLSplashActivity,
                singletonComponent.authenticationManager());
        YLSplashActivity_MembersInjector.injectRequestCacheObservable(
                yLSplashActivity,
                singletonComponent.requestCacheObservable());
        YLSplashActivity_MembersInjector.injectWelcomeUseCase(yLSplashActivity, singletonComponent.welcomeUseCaseProvider.get());
        YLSplashActivity_MembersInjector.injectActivationCodeManager(
                yLSplashActivity,
                (ActivationManager) singletonComponent.activationManagerProvider.get());
        YLSplashActivity_MembersInjector.injectFirebaseCloudMessagingUseCase(
                yLSplashActivity,
                singletonComponent.firebaseCloudMessagingUseCaseProvider.get());
    }

    @Override
    public final void injectYLWelcomeActivity(YLWelcomeActivity yLWelcomeActivity) {
    }

    @Override
    public final void injectYLARCoreActivity(YLARCoreActivity yLARCoreActivity) {
    }

    // Set of view model keys handed to the view model factory together with its component builder.
    @Override
    public final ej.a_2.c_2 a() {
        // The first argument must match the number of keys, 22. Update it whenever a view model
        // key is added or removed.
        return new ej.a_2.c_2(
                x_2.D(
                        22,
                        new Object[]{
                                BookReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                FavoriteViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                Form2ViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                LegalViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                PdfJsReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                YLAuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                YLBookViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                YLCouponViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                YLEcConnectFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                YLEcConnectSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                YLMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                YLMoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                YLMusicViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                YLPrSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                YLShopViewModel_HiltModules_KeyModule_ProvideFactory.provide()}),
                new ViewModelFactoryProvider(singletonComponent, activityRetainedComponent));
    }

    /**
     * Each call returns a new builder tied to this activity component, so fragments share its
     * scoped bindings.
     */
    @Override
    public final FragmentComponentBuilder b() {
        return new FragmentComponentBuilder(
                singletonComponent, activityRetainedComponent, selfComponent);
    }

    // Creates the binding selected by id: 0 = permission manager, 1 = hosting FragmentActivity.
    public static final class SwitchingProvider<T> implements jk.a_2<T> {
        public final ActivityComponent activityComponent;

        public final int id;

        public SwitchingProvider(ActivityComponent activityComponent, int id) {
            this.activityComponent = activityComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            switch (id) {
                case 0:
                    // Builds the manager from the module and the hosting FragmentActivity, so it
                    // needs an activity of that type.
                    return (T) ActivityModule_PermissionManagerFactory.permissionManager(
                            activityComponent.activityModule,
                            activityComponent.fragmentActivityProvider.get());

                case 1:
                    Activity activity = activityComponent.activity;

                    try {
                        // The cast only checks the type. A non-FragmentActivity host fails here
                        // with an IllegalStateException that names the activity.
                        activity = (FragmentActivity) activity;
                    } catch (ClassCastException e) {
                        throw new IllegalStateException(
                                "Expected activity to be a FragmentActivity: " + activity,
                                e);
                    }
                    a1_2.v(activity);
                    return (T) (activity);

                default:
                    // Reached only if a provider is built with an id that has no case.
                    throw new AssertionError(id);
            }
        }
    }
}
