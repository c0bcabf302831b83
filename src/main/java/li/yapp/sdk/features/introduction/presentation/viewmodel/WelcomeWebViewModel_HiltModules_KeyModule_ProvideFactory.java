/*
 * Hands out the String key from WelcomeWebViewModel_HiltModules.KeyModule.provide() through a
 * single shared factory. get() delegates to the static provide(), which throws through Dagger's
 * Preconditions when that key is null.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static String provide() {
        String key = WelcomeWebViewModel_HiltModules.KeyModule.provide();
        // The key is checked to be non-null, then returned unchanged.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    /**
     * The holder class defers creating INSTANCE until create() first touches it, and the JVM makes
     * that creation happen once.
     */
    public static final class SingletonHolder {
        public static final WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
