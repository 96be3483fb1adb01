// Stand-in: the measurement SDK's app record that a service call is made for (its app id and the key of its
// remote event config), under the made-up name analytics.ExtendedRecord.
package analytics;

public class ExtendedRecord {
    public String appId;
    public String appKey;

    public ExtendedRecord(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
