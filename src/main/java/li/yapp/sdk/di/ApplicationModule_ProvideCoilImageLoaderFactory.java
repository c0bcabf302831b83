/*
 * Factory that builds the Coil image loader, typed f, from ApplicationModule using a Context and a
 * y_2 value taken from two providers, then passes it through a1_2.v.
 */
package li.yapp.sdk.di;

import android.content.Context;

import androidx.fragment.app.a1_2;

import i8.f;

import jk.a_2;

import mr.y_2;

public final class ApplicationModule_ProvideCoilImageLoaderFactory implements a_2 {
    public final a_2<Context> contextProvider;
    public final ApplicationModule module;
    public final a_2<y_2> scopeProvider;

    public ApplicationModule_ProvideCoilImageLoaderFactory(ApplicationModule applicationModule, a_2<Context> contextProvider, a_2<y_2> scopeProvider) {
        this.module = applicationModule;
        this.contextProvider = contextProvider;
        this.scopeProvider = scopeProvider;
    }

    public static ApplicationModule_ProvideCoilImageLoaderFactory create(ApplicationModule applicationModule, a_2<Context> contextProvider, a_2<y_2> scopeProvider) {
        return new ApplicationModule_ProvideCoilImageLoaderFactory(applicationModule, contextProvider, scopeProvider);
    }

    public static f provideCoilImageLoader(ApplicationModule applicationModule, Context context, y_2 coroutineScope) {
        f imageLoader = applicationModule.provideCoilImageLoader(context, coroutineScope);
        // The loader returned is the exact object the module built.
        a1_2.v(imageLoader);
        return imageLoader;
    }

    /**
     * Both providers are read on every call, context first and then scopeProvider, so each get may
     * see new values and triggers a new module call.
     */
    @Override
    public f get() {
        return provideCoilImageLoader(this.module, this.contextProvider.get(), this.scopeProvider.get());
    }
}
