/*
 * Supplies CoroutineModule's IO dispatcher through the Provider interface. get() delegates to the
 * static providesIoDispatcher, which asks the module for a result on every call and null-checks it
 * before returning.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class CoroutineModule_ProvidesIoDispatcherFactory implements Provider {
    public final CoroutineModule module;

    public CoroutineModule_ProvidesIoDispatcherFactory(CoroutineModule coroutineModule) {
        this.module = coroutineModule;
    }

    public static CoroutineModule_ProvidesIoDispatcherFactory create(CoroutineModule coroutineModule) {
        return new CoroutineModule_ProvidesIoDispatcherFactory(coroutineModule);
    }

    public static CoroutineDispatcher providesIoDispatcher(CoroutineModule coroutineModule) {
        CoroutineDispatcher providesIoDispatcher = coroutineModule.providesIoDispatcher();
        // The result goes through checkNotNullFromProvides before it reaches the caller.
        Preconditions.checkNotNullFromProvides(providesIoDispatcher);
        // If the module returns null, checkNotNullFromProvides throws NullPointerException, so
        // this line only ever hands back a non-null dispatcher.
        return providesIoDispatcher;
    }

    public CoroutineDispatcher get() {
        return providesIoDispatcher(this.module);
    }
}
