// Stand-in: the measurement SDK's parcelable user property (name and value; a null value removes it), under the
// made-up name analytics.ConfigurationOptions.
package analytics;

public class ConfigurationOptions {
    public final String name;
    private final Object value;

    public ConfigurationOptions(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
