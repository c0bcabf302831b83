/*
 * Hands the application-wide CoroutineScope from CoroutineModule to the injection graph. get() and
 * the static provideApplicationCoroutineScope share one path: the module is asked, the result is
 * passed to a1_2.v, and then it is returned. The factory keeps no instance of its own, so every
 * get() asks the module again.
 */
package li.yapp.sdk.di;

import androidx.fragment.app.a1_2;

import coroutines.CoroutineScope;

import inject.Provider;

public final class CoroutineModule_ProvideApplicationCoroutineScopeFactory implements Provider {
    public final CoroutineModule module;

    public CoroutineModule_ProvideApplicationCoroutineScopeFactory(CoroutineModule coroutineModule) {
        this.module = coroutineModule;
    }

    public static CoroutineModule_ProvideApplicationCoroutineScopeFactory create(CoroutineModule coroutineModule) {
        return new CoroutineModule_ProvideApplicationCoroutineScopeFactory(coroutineModule);
    }

    public static CoroutineScope provideApplicationCoroutineScope(CoroutineModule coroutineModule) {
        CoroutineScope provideApplicationCoroutineScope = coroutineModule.provideApplicationCoroutineScope();
        a1_2.v(provideApplicationCoroutineScope);
        return provideApplicationCoroutineScope;
    }

    public CoroutineScope get() {
        return provideApplicationCoroutineScope(this.module);
    }
}
