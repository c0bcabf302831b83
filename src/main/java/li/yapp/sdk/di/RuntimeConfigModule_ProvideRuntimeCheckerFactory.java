/*
 * Provides the FirebaseCloudMessagingUseCase.RuntimeChecker that RuntimeConfigModule builds from
 * an Android Context. get() resolves the Context from contextProvider at call time and hands it,
 * with the stored module, to the static provideRuntimeChecker. That method obtains the checker,
 * passes it to a1_2.v and returns it.
 */
package li.yapp.sdk.di;

import android.content.Context;

import androidx.fragment.app.a1_2;

import inject.Provider;

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;

public final class RuntimeConfigModule_ProvideRuntimeCheckerFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final RuntimeConfigModule module;

    public RuntimeConfigModule_ProvideRuntimeCheckerFactory(RuntimeConfigModule runtimeConfigModule, Provider<Context> contextProvider) {
        this.module = runtimeConfigModule;
        this.contextProvider = contextProvider;
    }

    public static RuntimeConfigModule_ProvideRuntimeCheckerFactory create(RuntimeConfigModule runtimeConfigModule, Provider<Context> contextProvider) {
        return new RuntimeConfigModule_ProvideRuntimeCheckerFactory(runtimeConfigModule, contextProvider);
    }

    public static FirebaseCloudMessagingUseCase.RuntimeChecker provideRuntimeChecker(RuntimeConfigModule runtimeConfigModule, Context context) {
        FirebaseCloudMessagingUseCase.RuntimeChecker provideRuntimeChecker = runtimeConfigModule.provideRuntimeChecker(context);
        a1_2.v(provideRuntimeChecker);
        return provideRuntimeChecker;
    }

    public FirebaseCloudMessagingUseCase.RuntimeChecker get() {
        // No checker is cached here, so every get() fetches the Context again and asks the module
        // for a new result.
        return provideRuntimeChecker(this.module, this.contextProvider.get());
    }
}
