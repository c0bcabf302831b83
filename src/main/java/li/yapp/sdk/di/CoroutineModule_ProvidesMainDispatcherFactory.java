/*
 * Supplies CoroutineModule's main-thread dispatcher through the Provider interface. get() uses the
 * module stored at construction, while the static providesMainDispatcher lets callers pass any
 * module directly.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class CoroutineModule_ProvidesMainDispatcherFactory implements Provider {
    public final CoroutineModule module;

    public CoroutineModule_ProvidesMainDispatcherFactory(CoroutineModule coroutineModule) {
        this.module = coroutineModule;
    }

    public static CoroutineModule_ProvidesMainDispatcherFactory create(CoroutineModule coroutineModule) {
        return new CoroutineModule_ProvidesMainDispatcherFactory(coroutineModule);
    }

    public static CoroutineDispatcher providesMainDispatcher(CoroutineModule coroutineModule) {
        CoroutineDispatcher providesMainDispatcher = coroutineModule.providesMainDispatcher();
        // The dispatcher is handed to checkNotNullFromProvides before being returned.
        Preconditions.checkNotNullFromProvides(providesMainDispatcher);
        // Reached only when the module's result is non-null, because checkNotNullFromProvides
        // throws NullPointerException otherwise. No instance is cached here, so each get() repeats
        // the module call.
        return providesMainDispatcher;
    }

    public CoroutineDispatcher get() {
        return providesMainDispatcher(this.module);
    }
}
