/*
 * Contract for holding FeatureFlag-to-Boolean values: collect, emit and remove act on flags, and
 * getValues exposes a holder of the whole map.
 */
package app.debug.overrides;

import app.analytics.events.FeatureFlag;

import app.debug.ResetFeatureFlagsAction;

import app.ui.picker.FlagContext;

public interface StateHolder {
    Object collect(FeatureFlag key, boolean enabled, u10.a_2 block);

    Object emit(ResetFeatureFlagsAction action);

    Object remove(FeatureFlag key, FlagContext context);

    v20.i_2<java.util.Map<FeatureFlag, Boolean>> getValues();
}
