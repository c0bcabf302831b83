/*
 * Factory that obtains an AccountManager from ApplicationModule for a Context supplied by
 * contextProvider, passing the result through a1_2.v before returning it.
 */
package li.yapp.sdk.di;

import android.accounts.AccountManager;
import android.content.Context;

import androidx.fragment.app.a1_2;

import jk.a_2;

public final class ApplicationModule_AccountManagerFactory implements a_2 {
    public final a_2<Context> contextProvider;
    public final ApplicationModule module;

    public ApplicationModule_AccountManagerFactory(ApplicationModule applicationModule, a_2<Context> contextProvider) {
        this.module = applicationModule;
        this.contextProvider = contextProvider;
    }

    public static ApplicationModule_AccountManagerFactory create(ApplicationModule applicationModule, a_2<Context> contextProvider) {
        return new ApplicationModule_AccountManagerFactory(applicationModule, contextProvider);
    }

    public static AccountManager accountManager(ApplicationModule applicationModule, Context context) {
        AccountManager accountManager = applicationModule.accountManager(context);
        // The module's object is passed here, and that same reference is then returned unchanged.
        a1_2.v(accountManager);
        return accountManager;
    }

    /**
     * Reads the Context again on every call, so each get invokes the module anew.
     */
    @Override
    public AccountManager get() {
        return accountManager(this.module, this.contextProvider.get());
    }
}
