/*
 * Builds view models for Hilt's view-model factory. The constructor creates one SwitchingProvider
 * per view model, and getHiltViewModelMap keys each provider by a string so the factory can pick
 * the right one. A provider's get() then assembles the view model and its use cases, repositories
 * and mappers on the spot, taking app-wide objects from the singleton component. The static
 * helpers build the atom page's mapper tree and the map of composable builders that the
 * AtomViewModel case needs. Nothing here is memoized, so every get() yields a new view model and a
 * new dependency chain, except for objects taken from the singleton's providers.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.MapBuilder;




import java.util.Map;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.data.AtomRepository;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BackgroundAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BlockAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BorderAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.GroupAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ImageAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ItemAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.PageAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.SpaceAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.ButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.CarouselBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.GridBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.HorizontalScrollBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.VideoBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper;
import li.yapp.sdk.features.atom.domain.usecase.AtomUseCase;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.WrapGroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ButtonBlockComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.CarouselBlockComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.GridBlockComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.HorizontalScrollBlockComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.ItemComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.TitleBlockComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.TitleButtonBlockComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VideoPlayerBlockComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalGroupComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.WrapGroupComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.space.MainSpaceViewBuilder_Factory;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;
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

    /**
     * Every case reaches the app-wide modules or memoized providers through this field. Objects
     * such as YLService are therefore shared by all view models, while everything built inline
     * belongs to one view model.
     */
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    /**
     * Initialized before the constructor body runs, so the SwitchingProviders created there
     * receive this component rather than null.
     */
    public final ViewModelComponentImpl viewModelComponent = this;
    /**
     * One provider field per view model. The constructor fills each with a SwitchingProvider whose
     * id selects the case in get().
     */
    public Provider<LegalViewModel> legalViewModelProvider;
    public Provider<YLCouponViewModel> couponViewModelProvider;
    public Provider<YLNotificationViewModel> notificationViewModelProvider;
    public Provider<YLMusicViewModel> musicViewModelProvider;
    public Provider<YLShopViewModel> shopViewModelProvider;
    public Provider<WelcomeActivityViewModel> welcomeActivityViewModelProvider;
    public Provider<WelcomeWebViewModel> welcomeWebViewModelProvider;
    public Provider<YLBarcodeReaderViewModel> barcodeReaderViewModelProvider;
    public Provider<YLBarcodeReaderHistoryViewModel> barcodeReaderHistoryViewModelProvider;
    public Provider<Form2ViewModel> form2ViewModelProvider;
    public Provider<AtomViewModel> atomViewModelProvider;

    public ViewModelComponentImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        // Plain SwitchingProviders with no DoubleCheck wrapper, so each get() constructs a new
        // view model. Keeping one instance alive is up to whoever holds it.
        this.legalViewModelProvider = new SwitchingProvider<>(viewModelComponent, 0);
        this.couponViewModelProvider = new SwitchingProvider<>(viewModelComponent, 1);
        this.notificationViewModelProvider = new SwitchingProvider<>(viewModelComponent, 2);
        this.musicViewModelProvider = new SwitchingProvider<>(viewModelComponent, 3);
        this.shopViewModelProvider = new SwitchingProvider<>(viewModelComponent, 4);
        this.welcomeActivityViewModelProvider = new SwitchingProvider<>(viewModelComponent, 5);
        this.welcomeWebViewModelProvider = new SwitchingProvider<>(viewModelComponent, 6);
        this.barcodeReaderViewModelProvider = new SwitchingProvider<>(viewModelComponent, 7);
        this.barcodeReaderHistoryViewModelProvider = new SwitchingProvider<>(viewModelComponent, 8);
        this.form2ViewModelProvider = new SwitchingProvider<>(viewModelComponent, 9);
        this.atomViewModelProvider = new SwitchingProvider<>(viewModelComponent, 10);
    }

    /**
     * AtomViewModel is keyed by its class name directly, while the other keys come from each view
     * model's KeyModule provide(). A lookup finds a provider only if the caller uses the same
     * string.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Builds a new immutable map on each call. Values are cast to raw Provider because, under
        // Java generics, a Provider of a concrete view-model type is not a Provider<ViewModel>.
        // Guava's builder throws IllegalArgumentException at build() if two keys are equal, so a
        // new entry needs a key distinct from the others.
        return ImmutableMap.<String, Provider<ViewModel>>builder()
                .put(LegalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) legalViewModelProvider)
                .put(YLCouponViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) couponViewModelProvider)
                .put(YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) notificationViewModelProvider)
                .put(YLMusicViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) musicViewModelProvider)
                .put(YLShopViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) shopViewModelProvider)
                .put(WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) welcomeActivityViewModelProvider)
                .put(WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) welcomeWebViewModelProvider)
                .put(YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) barcodeReaderViewModelProvider)
                .put(YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) barcodeReaderHistoryViewModelProvider)
                .put(Form2ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) form2ViewModelProvider)
                .put(AtomViewModel.class.getName(), (Provider) atomViewModelProvider)
                .build();
    }

    // The atom page's mappers: appearances, then blocks and their items.
    public static LayoutAppearanceMapper layoutAppearanceMapper() {
        // One background mapper and one border mapper are shared by every appearance mapper that
        // takes them. The block and item mappers each get their own ImageAppearanceMapper.
        BackgroundAppearanceMapper background = new BackgroundAppearanceMapper();
        BorderAppearanceMapper border = new BorderAppearanceMapper();
        // Each call returns a new tree. So the AtomViewModel case calls this once and passes the
        // same tree to both AtomUseCase and blockMapper.
        return new LayoutAppearanceMapper(
                new SpaceAppearanceMapper(background),
                new PageAppearanceMapper(),
                new GroupAppearanceMapper(background, border),
                new BlockAppearanceMapper(background, border, new ImageAppearanceMapper()),
                new ItemAppearanceMapper(background, new ImageAppearanceMapper()));
    }

    /**
     * Builds the block mappers over the given appearance tree. One ActionMapper and one ItemMapper
     * are shared by the block mappers that need them, so grid, horizontal-scroll, carousel and
     * video blocks map their items through the same ItemMapper.
     */
    public static BlockMapper blockMapper(LayoutAppearanceMapper appearance) {
        ActionMapper action = new ActionMapper();
        // ItemMapper is built from the same appearance tree and ActionMapper, so items and the two
        // button block mappers resolve actions through one ActionMapper instance.
        ItemMapper item = new ItemMapper(appearance, action);
        return new BlockMapper(
                new GridBlockMapper(appearance, item),
                new HorizontalScrollBlockMapper(appearance, item),
                new CarouselBlockMapper(appearance, item),
                new TitleBlockMapper(appearance),
                new TitleButtonBlockMapper(appearance, action),
                new ButtonBlockMapper(appearance, action),
                new PointCardBlockMapper(appearance),
                new VideoBlockMapper(appearance, item));
    }

    // The main space's builder for each blueprint class.
    public static Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>> composableBuilders() {
        // The capacity of 10 matches the ten entries. Each value is a constructor reference, so
        // every get() on a value builds a new builder. Keys are compared as exact classes, so a
        // blueprint class without its own entry, including a subclass of a listed one, finds no
        // builder.
        return MapBuilder.<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>newMapBuilder(10)
                .put(VerticalGroupViewBlueprint.class, VerticalGroupComposableBuilder::new)
                .put(WrapGroupViewBlueprint.class, WrapGroupComposableBuilder::new)
                .put(TitleBlockViewBlueprint.class, TitleBlockComposableBuilder::new)
                .put(ButtonBlockViewBlueprint.class, ButtonBlockComposableBuilder::new)
                .put(TitleButtonBlockViewBlueprint.class, TitleButtonBlockComposableBuilder::new)
                .put(GridBlockViewBlueprint.class, GridBlockComposableBuilder::new)
                .put(HorizontalScrollBlockViewBlueprint.class, HorizontalScrollBlockComposableBuilder::new)
                .put(CarouselBlockViewBlueprint.class, CarouselBlockComposableBuilder::new)
                .put(VideoPlayerBlockViewBlueprint.class, VideoPlayerBlockComposableBuilder::new)
                .put(ItemViewBlueprint.class, ItemComposableBuilder::new)
                .build();
    }

    // Creates the view model selected by id: 0 = LegalViewModel, 1 = YLCouponViewModel,
    // 2 = YLNotificationViewModel, 3 = YLMusicViewModel, 4 = YLShopViewModel,
    // 5 = WelcomeActivityViewModel, 6 = WelcomeWebViewModel, 7 = YLBarcodeReaderViewModel,
    // 8 = YLBarcodeReaderHistoryViewModel, 9 = Form2ViewModel, 10 = AtomViewModel.
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Gives each case access to the singleton component and, through it, the modules and
         * shared providers.
         */
        public final ViewModelComponentImpl viewModelComponent;

        public final int id;

        /**
         * The id is fixed for the provider's life, so one provider always builds the same view
         * model type.
         */
        public SwitchingProvider(ViewModelComponentImpl viewModelComponent, int id) {
            this.viewModelComponent = viewModelComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Each call assembles its view model from scratch; only what comes from the singleton
            // component's providers is shared. An id outside 0 to 10 reaches the default branch
            // and throws AssertionError.
            switch (id) {
                case 0:
                    // Chain built inside out: the repository wraps the shared YLService, the use
                    // case wraps the repository and the view model wraps the use case. All three
                    // are new on each call.
                    return (T) LegalViewModel_Factory.newInstance(
                            LegalUseCase_Factory.newInstance(
                                    LegalRepository_Factory.newInstance(
                                            viewModelComponent.singletonComponent.serviceProvider.get())));

                case 1:
                    // Takes the shared YLService directly, with no use case or repository layer in
                    // between.
                    return (T) new YLCouponViewModel(viewModelComponent.singletonComponent.serviceProvider.get());

                case 2:
                    // Mixes shared and fresh inputs. It gets the memoized notification use case, a
                    // new GetApplicationDesignSettingsUseCase, the Application, and the IO and
                    // main dispatchers from the singleton's CoroutineModule.
                    return (T) YLNotificationViewModel_Factory.newInstance(
                            viewModelComponent.singletonComponent.notificationUseCaseProvider.get(),
                            new GetApplicationDesignSettingsUseCase(),
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                    viewModelComponent.singletonComponent.applicationContextModule),
                            CoroutineModule_ProvidesIoDispatcherFactory.providesIoDispatcher(viewModelComponent.singletonComponent.coroutineModule),
                            CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(viewModelComponent.singletonComponent.coroutineModule));

                case 3:
                    // Locals declared in a case stay in scope for the whole switch. A later case
                    // therefore cannot declare another singletonComponent or context, and case
                    // 10's appearanceMapper lives in this same scope.
                    SingletonComponentImpl singletonComponent = viewModelComponent.singletonComponent;
                    // One Context serves both the local data source and the Resources lookup, so
                    // both read from the same context.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                            singletonComponent.applicationContextModule);
                    // The use case takes the customApplication result derived from the
                    // Application. It also takes a repository that combines a remote source over
                    // YLService with a local source over the context and its resources.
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
                    // The shop view model gets a new YLShopUseCase over the shared YLService and a
                    // new FavoriteUseCase on each call.
                    return (T) YLShopViewModel_Factory.newInstance(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                    viewModelComponent.singletonComponent.applicationContextModule),
                            new YLShopUseCase(viewModelComponent.singletonComponent.serviceProvider.get()),
                            new FavoriteUseCase());

                case 5:
                    // Cases 5 and 6 both draw the memoized welcome use case, so the welcome
                    // activity and welcome web view models work on one WelcomeUseCase instance.
                    return (T) WelcomeActivityViewModel_Factory.newInstance(
                            viewModelComponent.singletonComponent.welcomeUseCaseProvider.get(),
                            new TabBarSettingsRepository(viewModelComponent.singletonComponent.serviceProvider.get()),
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                    viewModelComponent.singletonComponent.applicationContextModule));

                case 6:
                    // Also takes ApplicationModule's provideTangerine result and the Application.
                    return (T) WelcomeWebViewModel_Factory.newInstance(
                            viewModelComponent.singletonComponent.welcomeUseCaseProvider.get(),
                            ApplicationModule_ProvideTangerineFactory.provideTangerine(viewModelComponent.singletonComponent.applicationModule),
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                    viewModelComponent.singletonComponent.applicationContextModule));

                case 7:
                    // Needs only the Application.
                    return (T) new YLBarcodeReaderViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                    viewModelComponent.singletonComponent.applicationContextModule));

                case 8:
                    // Uses the memoized barcode repository, so every history view model built here
                    // sees the same repository instance.
                    return (T) new YLBarcodeReaderHistoryViewModel(
                            viewModelComponent.singletonComponent.barcodeRepositoryProvider.get());

                case 9:
                    return (T) new Form2ViewModel(viewModelComponent.singletonComponent.serviceProvider.get());

                case 10:
                    // Built once per AtomViewModel and passed both to AtomUseCase and to
                    // blockMapper, so page and block appearance mapping share one tree.
                    LayoutAppearanceMapper appearanceMapper = layoutAppearanceMapper();
                    // The view model takes a use case over a new AtomRepository wrapping the
                    // shared YLService. It also takes a main-space view builder made from a fresh
                    // composable-builder map.
                    return (T) new AtomViewModel(
                            new AtomUseCase(
                                    new AtomRepository(viewModelComponent.singletonComponent.serviceProvider.get()),
                                    appearanceMapper,
                                    blockMapper(appearanceMapper)),
                            MainSpaceViewBuilder_Factory.newInstance(composableBuilders()));

                default:
                    // Reached only when a provider was created with an id that no case handles;
                    // the constructor here uses ids 0 to 10 only.
                    throw new AssertionError(id);
            }
        }
    }
}
