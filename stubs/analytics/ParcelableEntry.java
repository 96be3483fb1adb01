// Stand-in: the measurement SDK's parcelable event (name, parameters, origin, time), under the made-up name
// analytics.ParcelableEntry.
package analytics;

public class ParcelableEntry {
    public final String name;
    public final BundleWrapper params;
    public final String origin;
    public final long timestamp;

    public ParcelableEntry(String name, BundleWrapper params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "origin=" + origin + ",name=" + name + ",params=" + params;
    }
}
