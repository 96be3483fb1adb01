/*
 * Supplies the modifiers of a ButtonScope: weight checks the weight and appends a WeightModifier
 * to the given chain, while layoutModifier returns a new AlignmentModifier.
 */
package app.sheet;

import androidx.compose.ui.Modifier;

import b3.InsetsProvider;
import t1.AlignmentModifier;
import t1.ButtonScope;
import t1.WeightModifier;
import u1.Preconditions2;

public final class WeightScopeImpl implements ButtonScope {

    @Override
    public final Modifier weight(Modifier modifier, float weight) {
        // The negated comparison also sends NaN to the failure call, because NaN > 0 is false, as
        // are zero and negative weights.
        if (!(weight > 0.0)) {
            Preconditions2.fail("invalid weight; must be greater than zero");
        }
        // Math.min clamps an infinite weight to Float.MAX_VALUE.
        return modifier.then(new WeightModifier(Math.min(weight, Float.MAX_VALUE), true));
    }

    @Override
    public final Modifier layoutModifier(InsetsProvider alignment) {
        return new AlignmentModifier(alignment);
    }
}
