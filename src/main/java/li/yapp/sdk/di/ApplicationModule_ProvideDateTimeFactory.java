/*
 * Factory that returns the DateTime object made by ApplicationModule.provideDateTime after passing
 * it through a1_2.v.
 */
package li.yapp.sdk.di;

import androidx.fragment.app.a1_2;

import jk.a_2;

import li.yapp.sdk.core.domain.entity.DateTime;

public final class ApplicationModule_ProvideDateTimeFactory implements a_2 {
    public final ApplicationModule module;

    public ApplicationModule_ProvideDateTimeFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    /**
     * Only the module is needed, so create takes no providers.
     */
    public static ApplicationModule_ProvideDateTimeFactory create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideDateTimeFactory(applicationModule);
    }

    public static DateTime provideDateTime(ApplicationModule applicationModule) {
        DateTime dateTime = applicationModule.provideDateTime();
        a1_2.v(dateTime);
        return dateTime;
    }

    /**
     * The module is asked again on each call; no DateTime is kept by this factory.
     */
    @Override
    public DateTime get() {
        return provideDateTime(this.module);
    }
}
