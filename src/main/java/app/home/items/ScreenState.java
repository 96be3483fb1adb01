/*
 * Abstract parent for screen states that passes the key and the enabled flag to KeyedSetting
 * unchanged.
 */
package app.home.items;

import app.keyed.KeyedSetting;

public abstract class ScreenState extends KeyedSetting {
    public ScreenState(String key, boolean enabled) {
        super(key, enabled);
    }
}
