/*
 * Returns WatermarkConfiguration.DEFAULT directly, so every caller shares that one object.
 */
package app.analytics.events;

import app.domain.entities.WatermarkConfiguration;

public final class WatermarkDefaults {
    public static WatermarkConfiguration getDefaultWatermark() {
        return WatermarkConfiguration.DEFAULT;
    }
}
