/*
 * Publishes the constraints of each measure pass into a state flow and exposes that flow through a
 * suspending accessor. Each pass stores its constraints, then measures the one child with them and
 * reports dimensions read from the resulting placeable.
 */
package app.ui.imageloading;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import app.auth.credentials.FlowStage;

import v20.d2_2;
import v20.q1_2;

public final class SizedImageLoader implements bi.i_2, z3.f0 {
    /**
     * Readers that ask before the first measure pass get ZeroConstraints.
     */
    public final d2_2 sizeState = q1_2.c(new Constraints(ImageRequestUtils.ZeroConstraints));

    @Override
    public final Object a(ph.h_2 continuation) {
        return q1_2.r(new FlowStage(this.sizeState, 4), continuation);
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, Measurable measurable, long j) {
        Constraints constraints = new Constraints(j);
        d2_2 stateFlow = this.sizeState;
        stateFlow.getClass();
        // Stored before the child is measured, so the saved value always matches the constraints
        // used in this pass.
        stateFlow.setValue(constraints);
        Placeable placeable = measurable.J(j);
        return MeasureScope.u0(measureScope, placeable.x, placeable.y, new c4.o_2(placeable, 5));
    }
}
