/*
 * Configuration type for CameraXInitializer, with a hook interface that creates one.
 */
package app.dispatch;

import configs.TargetConfig;

public final class CameraConfigProvider implements TargetConfig<CameraXInitializer> {

    public interface ConfigProvider {
        CameraConfigProvider createConfig();
    }
}
