/*
 * Supplies YLShopViewModel instances for dependency injection. get pulls an Application, a
 * YLShopUseCase and a FavoriteUseCase from their providers and passes them to the view model
 * constructor. create wraps three providers in a factory, and newInstance builds a view model from
 * ready values.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel;

import android.app.Application;

import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;

import javax.inject.Provider;

public final class YLShopViewModel_Factory implements Provider {
    public final Provider<Application> applicationProvider;
    public final Provider<FavoriteUseCase> favoriteUseCaseProvider;
    public final Provider<YLShopUseCase> ylShopUseCaseProvider;

    /**
     * Parameter order differs from field order: callers pass the application provider, then the
     * shop use case provider, then the favorite use case provider.
     */
    public YLShopViewModel_Factory(Provider<Application> applicationProvider, Provider<YLShopUseCase> ylShopUseCaseProvider, Provider<FavoriteUseCase> favoriteUseCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.ylShopUseCaseProvider = ylShopUseCaseProvider;
        this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    }

    @Override
    public YLShopViewModel get() {
        // Each call queries every provider again and builds a new view model; this factory caches
        // nothing.
        return newInstance(this.applicationProvider.get(), this.ylShopUseCaseProvider.get(), this.favoriteUseCaseProvider.get());
    }

    public static YLShopViewModel_Factory create(Provider<Application> applicationProvider, Provider<YLShopUseCase> ylShopUseCaseProvider, Provider<FavoriteUseCase> favoriteUseCaseProvider) {
        return new YLShopViewModel_Factory(applicationProvider, ylShopUseCaseProvider, favoriteUseCaseProvider);
    }

    public static YLShopViewModel newInstance(Application application, YLShopUseCase ylShopUseCase, FavoriteUseCase favoriteUseCase) {
        return new YLShopViewModel(application, ylShopUseCase, favoriteUseCase);
    }
}
