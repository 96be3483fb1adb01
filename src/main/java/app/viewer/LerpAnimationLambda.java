/*
 * Animation frame callback that moves a float and a color together, from their start values to
 * their end values, by one shared fraction. Each call writes both into Compose state.
 */
package app.viewer;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import factories.BundleFactory;
import geometry.PointerOffset;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LerpAnimationLambda implements Function2 {
    public final float fromValue;
    public final float toValue;
    public final long fromColor;
    public final long toColor;
    public final MutableFloatState progress;
    public final MutableState colorState;

    public LerpAnimationLambda(float fromValue, float toValue, long fromColor, long toColor, MutableFloatState progress, MutableState colorState) {
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.fromColor = fromColor;
        this.toColor = toColor;
        this.progress = progress;
        this.colorState = colorState;
    }

    @Override
    public Object invoke(Object fractionArg, Object velocityArg) {
        float fraction = ((Float) fractionArg).floatValue();
        ((Float) velocityArg).getClass();
        // Linear interpolation: going from 0 to 8 at fraction 0.25 sets 2.
        this.progress.setFloatValue((this.toValue - this.fromValue) * fraction + this.fromValue);
        this.colorState.setValue(new PointerOffset(BundleFactory.lerp(this.fromColor, this.toColor, fraction)));
        return Unit.INSTANCE;
    }
}
