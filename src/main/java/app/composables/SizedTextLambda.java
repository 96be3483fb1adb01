/*
 * Holds a text, a colour value, a size value and a flag word so Compose can replay
 * TextLabels.Label. invoke unboxes the incoming Integer without using it, then sends the stored
 * flags, with bit 0 set, through updateChangedFlags; a stored 0 is sent as 1.
 */
package app.composables;

import components.TextLabels;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda that re-invokes the sized text label. */
public final class SizedTextLambda implements Function2 {
    public final long colorValue;
    public final int changed;

    public final String text;

    public final long sizeValue;

    public SizedTextLambda(String text, long colorValue, long sizeValue, int changed) {
        this.text = text;
        this.colorValue = colorValue;
        this.sizeValue = sizeValue;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        TextLabels.Label(this.text, this.colorValue, this.sizeValue, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
