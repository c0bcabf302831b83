/*
 * Factory that obtains a DownloadManager from ApplicationModule for the Context given by
 * contextProvider and passes it through a1_2.v before returning it.
 */
package li.yapp.sdk.di;

import android.app.DownloadManager;
import android.content.Context;

import androidx.fragment.app.a1_2;

import jk.a_2;

public final class ApplicationModule_DownloadManagerFactory implements a_2 {
    public final a_2<Context> contextProvider;
    public final ApplicationModule module;

    public ApplicationModule_DownloadManagerFactory(ApplicationModule applicationModule, a_2<Context> contextProvider) {
        this.module = applicationModule;
        this.contextProvider = contextProvider;
    }

    public static ApplicationModule_DownloadManagerFactory create(ApplicationModule applicationModule, a_2<Context> contextProvider) {
        return new ApplicationModule_DownloadManagerFactory(applicationModule, contextProvider);
    }

    public static DownloadManager downloadManager(ApplicationModule applicationModule, Context context) {
        DownloadManager downloadManager = applicationModule.downloadManager(context);
        // Receives the module's object; the same reference is returned afterwards, not a different
        // one.
        a1_2.v(downloadManager);
        return downloadManager;
    }

    /**
     * Nothing is cached: each call reads contextProvider and asks the module again for a
     * DownloadManager.
     */
    @Override
    public DownloadManager get() {
        return downloadManager(this.module, this.contextProvider.get());
    }
}
