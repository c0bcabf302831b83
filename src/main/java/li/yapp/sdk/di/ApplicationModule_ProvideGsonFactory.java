/*
 * Factory that hands out the Gson instance built by ApplicationModule.provideGson, after passing
 * it through a1_2.v.
 */
package li.yapp.sdk.di;

import androidx.fragment.app.a1_2;

import com.google.gson.Gson;

import jk.a_2;

public final class ApplicationModule_ProvideGsonFactory implements a_2 {
    public final ApplicationModule module;

    public ApplicationModule_ProvideGsonFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static ApplicationModule_ProvideGsonFactory create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideGsonFactory(applicationModule);
    }

    public static Gson provideGson(ApplicationModule applicationModule) {
        Gson gson = applicationModule.provideGson();
        a1_2.v(gson);
        return gson;
    }

    /**
     * No instance is stored, so each call makes the module supply a Gson again.
     */
    @Override
    public Gson get() {
        return provideGson(this.module);
    }
}
