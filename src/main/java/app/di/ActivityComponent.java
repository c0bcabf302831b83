/*
 * Per-activity injection scope: it fills the members of the supported activity classes from
 * bindings held by the singleton component plus one activity-scoped permission manager. It also
 * hands out the view model factory and fragment component builders, which share its parent
 * components. The constructor wires two lazy providers through SwitchingProvider, which builds a
 * binding for a numeric id from this component's fields. The permission manager's first get reads
 * the FragmentActivity provider, so both providers are set in the constructor before any injection
 * runs. Parent components are passed in and never created here.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.view.YLFragmentActivity_MembersInjector;
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.view.YLMainActivity_MembersInjector;
import li.yapp.sdk.di.ActivityModule;
import li.yapp.sdk.di.ActivityModule_PermissionManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideTangerineFactory;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity_MembersInjector;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.legal.presentation.LegalViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel_HiltModules_KeyModule_ProvideFactory;

public final class ActivityComponent extends BaseActivityComponent {

    /**
     * The activity this scope was built for. It is non-null because the builder checks it, and it
     * is handed out as a FragmentActivity only after the cast in SwitchingProvider case 1.
     */
    public final Activity activity;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    /**
     * Set by a field initializer, which runs before the constructor body, so the switching
     * providers created there receive a non-null component.
     */
    public final ActivityComponent selfComponent = this;
    /**
     * Used as the module instance for the permission manager factory. Each component has its own,
     * since the builder creates a new one on every build.
     */
    public final ActivityModule activityModule;
    public Provider<FragmentActivity> fragmentActivityProvider;
    public Provider<PermissionManager> permissionManagerProvider;

    public ActivityComponent(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponent activityRetainedComponent,
            ActivityModule activityModule,
            Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityModule = activityModule;
        this.activity = activity;
        // SingleCheck caches the cast activity after the first get. It takes no lock, so
        // concurrent first calls may each run the cast, and every such call still yields the same
        // activity object.
        this.fragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<FragmentActivity>(selfComponent, 1));
        // DoubleCheck locks, so exactly one permission manager exists per activity component. Its
        // first get calls fragmentActivityProvider, which must already be assigned by then.
        this.permissionManagerProvider = DoubleCheck.provider(new SwitchingProvider<PermissionManager>(selfComponent, 0));
    }

    @Override
    public final void injectYLBarcodeReaderActivity(YLBarcodeReaderActivity yLBarcodeReaderActivity) {
        // Sets only the repository, taken from the singleton component's provider at the moment
        // injection runs.
        YLBarcodeReaderActivity_MembersInjector.injectRepository(yLBarcodeReaderActivity,
                singletonComponent.barcodeRepositoryProvider.get());
    }

    @Override
    public final void injectYLFragmentBaseActivity(YLFragmentBaseActivity yLFragmentBaseActivity) {
        // Only the notification use case, which belongs to the shared fragment activity base, is
        // set here. Main activity injection repeats this same call before setting its own members.
        YLFragmentActivity_MembersInjector.injectNotificationUseCase(
                yLFragmentBaseActivity,
                singletonComponent.notificationUseCaseProvider.get());
    }

    @Override
    public final void injectYLMainActivity(YLMainActivity yLMainActivity) {
        // The base-class member is set first, then the main activity's own members. Singleton
        // dependencies are fetched when injection runs. The permission manager comes from this
        // activity's scope, so it stays the same instance for the component's lifetime.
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
        // Cast to ActivationManager; if the provider returned another type, injection would fail
        // here with ClassCastException.
        YLMainActivity_MembersInjector.injectActivationCodeManager(
                yLMainActivity,
                (ActivationManager) singletonComponent.activationManagerProvider.get());
        // Obtained by calling the module's factory method directly on each injection, instead of
        // through a cached provider field.
        YLMainActivity_MembersInjector.injectTangerineModule(
                yLMainActivity,
                ApplicationModule_ProvideTangerineFactory.provideTangerine(singletonComponent.applicationModule));
        YLMainActivity_MembersInjector.injectService(yLMainActivity, singletonComponent.serviceProvider.get());
        YLMainActivity_MembersInjector.injectWelcomeUseCase(yLMainActivity, singletonComponent.welcomeUseCaseProvider.get());
    }

    @Override
    public final void injectYLWelcomeActivity(YLWelcomeActivity yLWelcomeActivity) {
    }

    @Override
    public final void injectYLPhotoFrameActivity(YLPhotoFrameActivity yLPhotoFrameActivity) {
    }

    // Set of view model keys handed to the view model factory together with its component builder.
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory a() {
        // Each call builds a fresh key set and a fresh ViewModelFactoryProvider. AtomViewModel's
        // key is its class name given directly, while the other keys come from their key modules.
        // ImmutableSet.of drops duplicates, so the factory sees eleven keys only if all eleven
        // names differ.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ImmutableSet.of(
                                LegalViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                AtomViewModel.class.getName(),
                                YLCouponViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                YLMusicViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                YLShopViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                Form2ViewModel_HiltModules_KeyModule_ProvideFactory.provide()),
                new ViewModelFactoryProvider(singletonComponent, activityRetainedComponent));
    }

    @Override
    public final FragmentComponentBuilder b() {
        // Each call yields a new builder holding this component, so every fragment component built
        // from it is tied to this activity scope.
        return new FragmentComponentBuilder(
                singletonComponent, activityRetainedComponent, selfComponent);
    }

    // Creates the binding selected by id: 0 = permission manager, 1 = hosting FragmentActivity.
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Read at get time rather than at construction, so a provider can be created before the
         * component fields it uses are filled.
         */
        public final ActivityComponent activityComponent;

        public final int id;

        public SwitchingProvider(ActivityComponent activityComponent, int id) {
            this.activityComponent = activityComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Each get builds the binding again; caching comes only from the SingleCheck or
            // DoubleCheck wrapper around this provider.
            switch (id) {
                case 0:
                    // The activity is resolved through its provider, so the permission manager
                    // receives the same FragmentActivity that case 1 validates.
                    return (T) ActivityModule_PermissionManagerFactory.permissionManager(
                            activityComponent.activityModule,
                            activityComponent.fragmentActivityProvider.get());

                case 1:
                    Activity activity = activityComponent.activity;

                    // The cast only checks the type; the variable stays typed as Activity. An
                    // activity that is not a FragmentActivity fails with ClassCastException, which
                    // is rethrown as IllegalStateException naming the activity.
                    try {
                        activity = (FragmentActivity) activity;
                    } catch (ClassCastException e) {
                        throw new IllegalStateException(
                                "Expected activity to be a FragmentActivity: " + activity,
                                e);
                    }
                    // Throws NullPointerException for null. The field is final and the builder
                    // rejects a null activity, so this passes for components made by that builder.
                    Preconditions.checkNotNullFromProvides(activity);
                    return (T) (activity);

                default:
                    // Only ids 0 and 1 are created in this component's constructor; any other id
                    // is a wiring error reported by AssertionError.
                    throw new AssertionError(id);
            }
        }
    }
}
