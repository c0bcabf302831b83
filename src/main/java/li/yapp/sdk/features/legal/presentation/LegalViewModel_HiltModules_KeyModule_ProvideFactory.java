/*
 * Supplies the String key from LegalViewModel_HiltModules.KeyModule.provide() through one shared
 * factory instance. get() simply calls the static provide(), which throws through Dagger's
 * Preconditions if the key is null.
 */
package li.yapp.sdk.features.legal.presentation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegalViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static LegalViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static String provide() {
        String key = LegalViewModel_HiltModules.KeyModule.provide();
        // The key is checked to be non-null, then returned unchanged.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    /**
     * INSTANCE is created once, lazily, when create() first loads this holder class.
     */
    public static final class SingletonHolder {
        public static final LegalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
