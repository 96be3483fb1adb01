// Stand-in: the measurement SDK's consent types, under the made-up name analytics.DragPredicate.
package analytics;

public enum DragPredicate {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
