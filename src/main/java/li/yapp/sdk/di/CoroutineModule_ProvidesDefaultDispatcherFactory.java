/*
 * Hands CoroutineModule's default CoroutineDispatcher to the injection graph. The instance get()
 * and the static providesDefaultDispatcher follow one path: call the module, pass the dispatcher
 * to a1_2.v, then return it. create() and the constructor only store the module, and nothing is
 * cached between calls.
 */
package li.yapp.sdk.di;

import androidx.fragment.app.a1_2;

import coroutines.CoroutineDispatcher;

import inject.Provider;

public final class CoroutineModule_ProvidesDefaultDispatcherFactory implements Provider {
    public final CoroutineModule module;

    public CoroutineModule_ProvidesDefaultDispatcherFactory(CoroutineModule coroutineModule) {
        this.module = coroutineModule;
    }

    public static CoroutineModule_ProvidesDefaultDispatcherFactory create(CoroutineModule coroutineModule) {
        return new CoroutineModule_ProvidesDefaultDispatcherFactory(coroutineModule);
    }

    public static CoroutineDispatcher providesDefaultDispatcher(CoroutineModule coroutineModule) {
        CoroutineDispatcher providesDefaultDispatcher = coroutineModule.providesDefaultDispatcher();
        a1_2.v(providesDefaultDispatcher);
        return providesDefaultDispatcher;
    }

    public CoroutineDispatcher get() {
        return providesDefaultDispatcher(this.module);
    }
}
