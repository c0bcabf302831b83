/*
 * Factory that obtains a YLDefaultManager from ApplicationModule.provideYLDefaultManager for a
 * Context from contextProvider, passing it through a1_2.v before return.
 */
package li.yapp.sdk.di;

import android.content.Context;

import androidx.fragment.app.a1_2;

import jk.a_2;

import li.yapp.sdk.config.YLDefaultManager;

public final class ApplicationModule_ProvideYLDefaultManagerFactory implements a_2 {
    public final a_2<Context> contextProvider;
    public final ApplicationModule module;

    public ApplicationModule_ProvideYLDefaultManagerFactory(ApplicationModule applicationModule, a_2<Context> contextProvider) {
        this.module = applicationModule;
        this.contextProvider = contextProvider;
    }

    public static ApplicationModule_ProvideYLDefaultManagerFactory create(ApplicationModule applicationModule, a_2<Context> contextProvider) {
        return new ApplicationModule_ProvideYLDefaultManagerFactory(applicationModule, contextProvider);
    }

    public static YLDefaultManager provideYLDefaultManager(ApplicationModule applicationModule, Context context) {
        YLDefaultManager defaultManager = applicationModule.provideYLDefaultManager(context);
        // The module's object is handed to a1_2.v, and that same reference is returned.
        a1_2.v(defaultManager);
        return defaultManager;
    }

    /**
     * Each call reads the Context and runs the module method again; nothing is cached in this
     * factory.
     */
    @Override
    public YLDefaultManager get() {
        return provideYLDefaultManager(this.module, this.contextProvider.get());
    }
}
