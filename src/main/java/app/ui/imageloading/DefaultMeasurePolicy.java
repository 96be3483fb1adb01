/*
 * Measure policy shared through one instance; it never reads the measurables list and builds its
 * result from two values taken from the incoming constraints, with AiChatArguments.INSTANCE as the
 * last argument.
 */
package app.ui.imageloading;

import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

public final class DefaultMeasurePolicy implements MeasurePolicy {
    public static final DefaultMeasurePolicy INSTANCE = new DefaultMeasurePolicy();

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, List list, long j) {
        return MeasureScope.u0(measureScope, Constraints.k(j), Constraints.j(j), AiChatArguments.INSTANCE);
    }
}
