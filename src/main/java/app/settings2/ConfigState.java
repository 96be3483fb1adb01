/*
 * An immutable pair of a ConfigData and an enabled flag, both set once in the constructor.
 */
package app.settings2;

import config.ConfigData;

public final class ConfigState {
    public final ConfigData config;
    public final boolean enabled;

    public ConfigState(ConfigData configData, boolean enabled) {
        this.config = configData;
        this.enabled = enabled;
    }

    public final ConfigData getConfig() {
        return this.config;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
