/*
 * Do-nothing StateHolder: collect, emit and remove ignore their arguments and return Unit.
 * getValues returns the one values object, which the constructor builds from the map that s0_2.d()
 * gives.
 */
package app.debug.overrides;

import app.analytics.events.FeatureFlag;

import app.debug.ResetFeatureFlagsAction;

import app.ui.picker.FlagContext;

import java.util.Map;

import kotlin.Unit;

import q10.s0_2;

import v20.l;

public final class EmptyStateHolder implements StateHolder {
    public final l values;

    public EmptyStateHolder() {
        Map map = s0_2.d();
        values = new l(map);
    }

    @Override
    public final Object collect(FeatureFlag key, boolean enabled, u10.a_2 block) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(ResetFeatureFlagsAction action) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object remove(FeatureFlag key, FlagContext context) {
        return Unit.INSTANCE;
    }

    @Override
    public final v20.i_2 getValues() {
        return values;
    }
}
