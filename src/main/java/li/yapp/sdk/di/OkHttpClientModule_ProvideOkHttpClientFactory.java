/*
 * Builds the HttpClient from OkHttpClientModule, feeding it a Context, a YLAdIDManager and an
 * ActivationManager. Each dependency is held as a Provider rather than as an instance, so creating
 * the factory resolves nothing; resolution happens inside get(). The static provideOkHttpClient
 * takes values that are already resolved, calls the module, passes the client to a1_2.v and
 * returns it.
 */
package li.yapp.sdk.di;

import android.content.Context;

import androidx.fragment.app.a1_2;

import http.HttpClient;

import inject.Provider;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.model.YLAdIDManager;

public final class OkHttpClientModule_ProvideOkHttpClientFactory implements Provider {
    public final Provider<ActivationManager> activationManagerProvider;
    public final Provider<YLAdIDManager> adIdManagerProvider;
    public final Provider<Context> contextProvider;
    public final OkHttpClientModule module;

    public OkHttpClientModule_ProvideOkHttpClientFactory(OkHttpClientModule okHttpClientModule, Provider<Context> contextProvider, Provider<YLAdIDManager> adIdManagerProvider, Provider<ActivationManager> activationManagerProvider) {
        this.module = okHttpClientModule;
        this.contextProvider = contextProvider;
        this.adIdManagerProvider = adIdManagerProvider;
        this.activationManagerProvider = activationManagerProvider;
    }

    public static OkHttpClientModule_ProvideOkHttpClientFactory create(OkHttpClientModule okHttpClientModule, Provider<Context> contextProvider, Provider<YLAdIDManager> adIdManagerProvider, Provider<ActivationManager> activationManagerProvider) {
        return new OkHttpClientModule_ProvideOkHttpClientFactory(okHttpClientModule, contextProvider, adIdManagerProvider, activationManagerProvider);
    }

    public static HttpClient provideOkHttpClient(OkHttpClientModule okHttpClientModule, Context context, YLAdIDManager adIdManager, ActivationManager activationManager) {
        HttpClient provideOkHttpClient = okHttpClientModule.provideOkHttpClient(context, adIdManager, activationManager);
        a1_2.v(provideOkHttpClient);
        return provideOkHttpClient;
    }

    public HttpClient get() {
        // Java evaluates arguments left to right, so on every get() the providers are asked in the
        // order context, ad ID manager, activation manager. The module is then asked for a new
        // client each time.
        return provideOkHttpClient(this.module, this.contextProvider.get(), this.adIdManagerProvider.get(), this.activationManagerProvider.get());
    }
}
