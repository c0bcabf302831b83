/*
 * Factory that obtains a RoomDatabaseConfiguration from ApplicationModule.provideRoom for a
 * Context given by contextProvider, passing it through a1_2.v before return.
 */
package li.yapp.sdk.di;

import android.content.Context;

import androidx.fragment.app.a1_2;

import jk.a_2;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;

public final class ApplicationModule_ProvideRoomFactory implements a_2 {
    public final a_2<Context> contextProvider;
    public final ApplicationModule module;

    public ApplicationModule_ProvideRoomFactory(ApplicationModule applicationModule, a_2<Context> contextProvider) {
        this.module = applicationModule;
        this.contextProvider = contextProvider;
    }

    public static ApplicationModule_ProvideRoomFactory create(ApplicationModule applicationModule, a_2<Context> contextProvider) {
        return new ApplicationModule_ProvideRoomFactory(applicationModule, contextProvider);
    }

    public static RoomDatabaseConfiguration provideRoom(ApplicationModule applicationModule, Context context) {
        RoomDatabaseConfiguration configuration = applicationModule.provideRoom(context);
        // The configuration returned is the same object the module created.
        a1_2.v(configuration);
        return configuration;
    }

    /**
     * Each call asks for the Context and runs provideRoom again; this class keeps no configuration
     * between calls.
     */
    @Override
    public RoomDatabaseConfiguration get() {
        return provideRoom(this.module, this.contextProvider.get());
    }
}
