/*
 * Finds a configuration provider for the camera initializer, first from the Application itself and
 * then from a class named in service meta-data. It throws IllegalStateException when neither gives
 * one. Lookup and reflection failures are swallowed and only leave the provider null, so the
 * single check at the end decides success.
 */
package app.dispatch;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.SparseArray;

import androidx.camera.core.impl.MetadataHolderService;

import contexts.ContextHelper;
import futureutil.FutureHelper;

import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.LinkedHashMap;

public final class CameraXInitializer {
    public static final Object LOCK = new Object();
    public final Object monitor;

    static {
        new SparseArray<>();
    }

    public CameraXInitializer(final Context context) {
        new LinkedHashMap<>();
        new HashSet<>();
        this.monitor = new Object();
        FutureHelper.immediate(null);
        final Application application = ContextHelper.getApplication(context);
        CameraConfigProvider.ConfigProvider provider;
        // An Application that implements ConfigProvider wins, and the meta-data is never read.
        if (application instanceof CameraConfigProvider.ConfigProvider) {
            provider = (CameraConfigProvider.ConfigProvider)application;
        }
        else {
            provider = null;
            // Fall back to the provider class named in the MetadataHolderService meta-data.
            try {
                final Context appContext = ContextHelper.getApplicationContext(context);
                final BaseBundle metaData = appContext.getPackageManager().getServiceInfo(new ComponentName(appContext, (Class)MetadataHolderService.class), 640).metaData;
                String providerClassName;
                if (metaData != null) {
                    // Missing meta-data or a missing key leaves the class name null.
                    providerClassName = metaData.getString("androidx.camera.core.impl.MetadataHolderService.DEFAULT_CONFIG_PROVIDER");
                }
                else {
                    providerClassName = null;
                }
                if (providerClassName != null) {
                    // The named class needs an accessible no-argument constructor. A class that
                    // does not implement ConfigProvider fails the cast with ClassCastException,
                    // which the catch below does not cover.
                    provider = (CameraConfigProvider.ConfigProvider)Class.forName(providerClassName).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                }
                else {
                    LogUtil.isLoggable(6, "CameraX");
                }
            }
            catch (PackageManager.NameNotFoundException | ClassNotFoundException | InstantiationException | InvocationTargetException | NoSuchMethodException | IllegalAccessException | NullPointerException ex) {
                LogUtil.isLoggable(6, "CameraX");
            }
        }
        if (provider == null) {
            throw new IllegalStateException("CameraX is not configured properly. The most likely cause is you did not include a default implementation in your build such as 'camera-camera2'.");
        }
        provider.createConfig();
        throw null;
    }
}
