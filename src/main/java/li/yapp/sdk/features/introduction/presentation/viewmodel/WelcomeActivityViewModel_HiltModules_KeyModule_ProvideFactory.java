/*
 * Hands out the String key returned by WelcomeActivityViewModel_HiltModules.KeyModule.provide()
 * through one shared factory instance. get() only delegates to the static provide(), which throws
 * through Dagger's Preconditions if that key is null.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static String provide() {
        String key = WelcomeActivityViewModel_HiltModules.KeyModule.provide();
        // The key is checked to be non-null, then returned unchanged.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    /**
     * Java class initialization builds INSTANCE once, on the first call to create(), and does so
     * thread-safely.
     */
    public static final class SingletonHolder {
        public static final WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
