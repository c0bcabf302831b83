// STAND-IN: Google Play services can't run on this host (Robolectric). These shadows, listed in
// robolectric.properties, answer that Play services are available and that the optional modules
// asked for (the ML Kit barcode decoder) are already installed.
package li.yapp.sdk.stubs;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.moduleinstall.ModuleInstall;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public final class PlayServicesStandIn {

    @Implements(GoogleApiAvailability.class)
    public static class ShadowGoogleApiAvailability {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            // This gives SUCCESS for any context, where the real class checks the device's
            // installed Play services.
            return ConnectionResult.SUCCESS;
        }
    }

    @Implements(ModuleInstall.class)
    public static class ShadowModuleInstall {
        @Implementation
        protected static ModuleInstallClient getClient(Activity activity) {
            return (ModuleInstallClient) Proxy.newProxyInstance(
                    ModuleInstallClient.class.getClassLoader(),
                    new Class<?>[]{ModuleInstallClient.class},
                    (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "installModules":
                                return Tasks.forResult(new ModuleInstallResponse(0, true));
                            case "unregisterListener":
                                return Tasks.forResult(true);
                            default:
                                // Other client calls throw, unlike the real client.
                                throw new UnsupportedOperationException(method.getName());
                        }
                    });
        }
    }
}
