package li.yapp.sdk.di;

import androidx.fragment.app.a1_2;

import jk.a_2;

import li.yapp.sdk.support.YLTangerine;

/**
 * Builds YLTangerine from ApplicationModule alone.
 */
public final class ApplicationModule_ProvideTangerineFactory implements a_2 {
    public final ApplicationModule module;

    public ApplicationModule_ProvideTangerineFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static ApplicationModule_ProvideTangerineFactory create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideTangerineFactory(applicationModule);
    }

    /**
     * The module's result goes through a1_2.v before it is returned.
     */
    public static YLTangerine provideTangerine(ApplicationModule applicationModule) {
        YLTangerine tangerine = applicationModule.provideTangerine();
        a1_2.v(tangerine);
        return tangerine;
    }

    @Override
    public YLTangerine get() {
        // A fresh module call is made on every get.
        return provideTangerine(this.module);
    }
}
