// Stand-in: one of the measurement SDK's feature flags (its name and default), under the made-up name
// analytics.FeatureFlag.
package analytics;

public class FeatureFlag {
    public final String name;
    public final boolean defaultValue;

    public FeatureFlag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
