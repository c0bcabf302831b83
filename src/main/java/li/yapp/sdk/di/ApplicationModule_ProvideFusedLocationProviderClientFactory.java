/*
 * Factory that returns whatever ApplicationModule.provideFusedLocationProviderClient builds from a
 * Context supplied by contextProvider, after passing it through a1_2.v.
 */
package li.yapp.sdk.di;

import android.content.Context;

import androidx.fragment.app.a1_2;

import jk.a_2;

public final class ApplicationModule_ProvideFusedLocationProviderClientFactory implements a_2 {
    public final a_2<Context> contextProvider;
    public final ApplicationModule module;

    public ApplicationModule_ProvideFusedLocationProviderClientFactory(ApplicationModule applicationModule, a_2<Context> contextProvider) {
        this.module = applicationModule;
        this.contextProvider = contextProvider;
    }

    public static ApplicationModule_ProvideFusedLocationProviderClientFactory create(ApplicationModule applicationModule, a_2<Context> contextProvider) {
        return new ApplicationModule_ProvideFusedLocationProviderClientFactory(applicationModule, contextProvider);
    }

    /**
     * tc.a_2 is written fully qualified because the a_2 imported from jk, which this class
     * implements, already takes the short name.
     */
    public static tc.a_2 provideFusedLocationProviderClient(ApplicationModule applicationModule, Context context) {
        tc.a_2 locationClient = applicationModule.provideFusedLocationProviderClient(context);
        a1_2.v(locationClient);
        return locationClient;
    }

    /**
     * Reads the Context and calls the module afresh on each call.
     */
    @Override
    public tc.a_2 get() {
        return provideFusedLocationProviderClient(this.module, this.contextProvider.get());
    }
}
