package app.dispatch;

/**
 * Wrapper for {@link r.ConfigSource}.
 */
public final class ConfigWrapper extends r.ConfigBase {
    /**
     * Set once at construction and never replaced.
     */
    public final r.ConfigSource config;

    /**
     * Creates a new instance with the config to wrap around.
     */
    public ConfigWrapper(r.ConfigSource config) {
        this.config = config;
    }

}
