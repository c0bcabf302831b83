package li.yapp.sdk.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.a1_2;

import jk.a_2;

/**
 * Builds Resources from the Context obtained through contextProvider.
 */
public final class ApplicationModule_ProvideResourcesFactory implements a_2 {
    public final a_2<Context> contextProvider;
    public final ApplicationModule module;

    public ApplicationModule_ProvideResourcesFactory(ApplicationModule applicationModule, a_2<Context> contextProvider) {
        this.module = applicationModule;
        this.contextProvider = contextProvider;
    }

    public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule applicationModule, a_2<Context> contextProvider) {
        return new ApplicationModule_ProvideResourcesFactory(applicationModule, contextProvider);
    }

    /**
     * This static form takes the Context directly. The module's result passes through a1_2.v
     * before it is returned.
     */
    public static Resources provideResources(ApplicationModule applicationModule, Context context) {
        Resources resources = applicationModule.provideResources(context);
        a1_2.v(resources);
        return resources;
    }

    @Override
    public Resources get() {
        // Each get fetches the context and asks the module again; nothing is held.
        return provideResources(this.module, this.contextProvider.get());
    }
}
