/*
 * Factory that returns the m_2 value built by ApplicationModule.provideSettingsClient from a
 * Context out of contextProvider, after passing it through a1_2.v.
 */
package li.yapp.sdk.di;

import android.content.Context;

import androidx.fragment.app.a1_2;

import jk.a_2;

import tc.m_2;

public final class ApplicationModule_ProvideSettingsClientFactory implements a_2 {
    public final a_2<Context> contextProvider;
    public final ApplicationModule module;

    public ApplicationModule_ProvideSettingsClientFactory(ApplicationModule applicationModule, a_2<Context> contextProvider) {
        this.module = applicationModule;
        this.contextProvider = contextProvider;
    }

    public static ApplicationModule_ProvideSettingsClientFactory create(ApplicationModule applicationModule, a_2<Context> contextProvider) {
        return new ApplicationModule_ProvideSettingsClientFactory(applicationModule, contextProvider);
    }

    /**
     * Static form used by get; callers holding a Context can call it directly.
     */
    public static m_2 provideSettingsClient(ApplicationModule applicationModule, Context context) {
        m_2 settingsClient = applicationModule.provideSettingsClient(context);
        a1_2.v(settingsClient);
        return settingsClient;
    }

    /**
     * Each call reads the Context and calls the module again; nothing is cached here.
     */
    @Override
    public m_2 get() {
        return provideSettingsClient(this.module, this.contextProvider.get());
    }
}
