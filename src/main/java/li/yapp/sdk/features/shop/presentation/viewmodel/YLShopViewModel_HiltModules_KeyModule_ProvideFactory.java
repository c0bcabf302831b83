/*
 * Exposes the string key from YLShopViewModel_HiltModules.KeyModule through a Provider, using one
 * shared factory instance created on first use.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YLShopViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class SingletonHolder {
        /**
         * The holder class defers creating the shared instance until create first touches it, and
         * class initialization runs only once.
         */
        public static final YLShopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLShopViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static YLShopViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static String provide() {
        String provide = YLShopViewModel_HiltModules.KeyModule.provide();
        // The key is checked to be non-null, then returned unchanged.
        Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    @Override
    public String get() {
        // Delegates to the static provide, so every call reads the key again, and a null key
        // throws instead of being returned.
        return provide();
    }
}
