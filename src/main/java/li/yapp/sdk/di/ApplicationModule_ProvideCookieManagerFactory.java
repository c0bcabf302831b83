/*
 * Factory that returns the CookieManager supplied by ApplicationModule, with the result passed
 * through a1_2.v before it is handed out.
 */
package li.yapp.sdk.di;

import android.webkit.CookieManager;

import androidx.fragment.app.a1_2;

import jk.a_2;

public final class ApplicationModule_ProvideCookieManagerFactory implements a_2 {
    public final ApplicationModule module;

    public ApplicationModule_ProvideCookieManagerFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static ApplicationModule_ProvideCookieManagerFactory create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideCookieManagerFactory(applicationModule);
    }

    public static CookieManager provideCookieManager(ApplicationModule applicationModule) {
        CookieManager cookieManager = applicationModule.provideCookieManager();
        a1_2.v(cookieManager);
        return cookieManager;
    }

    /**
     * Takes no inputs besides the module and stores nothing, so each call goes back to
     * provideCookieManager.
     */
    @Override
    public CookieManager get() {
        return provideCookieManager(this.module);
    }
}
