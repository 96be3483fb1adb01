// Stand-in: the measurement SDK's config (feature flags per app, overridable), under the made-up name
// analytics.ConfigReader. With no config server, a flag is its default unless set.
package analytics;

import java.util.concurrent.ConcurrentHashMap;

public class ConfigReader {
    private final ConcurrentHashMap<String, Boolean> overrides = new ConcurrentHashMap<>();

    public boolean isEnabled(String appId, FeatureFlag flag) {
        Boolean set = overrides.get(flag.name);
        return set != null ? set : flag.defaultValue;
    }

    public void set(FeatureFlag flag, boolean enabled) {
        overrides.put(flag.name, enabled);
    }
}
