// Stand-in: the measurement SDK's feature flags that the default event parameters depend on, under the made-up
// name analytics.StaggeredGridState.
package analytics;

public final class StaggeredGridState {
    private StaggeredGridState() {}

    public static final FeatureFlag clearEmptyDefaultParams =
            new FeatureFlag("measurement.service.clear_global_params_on_empty", true);
    public static final FeatureFlag backfillDefaultParams =
            new FeatureFlag("measurement.service.store_null_safelist_and_backfill", true);
}
