/*
 * Composable call wrapper that re-runs a0_2.j with a stored watermark configuration, width, height
 * and action callback, so a recompose scope can invoke it as a two-argument function.
 */
package app.viewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.domain.entities.WatermarkConfiguration;

import com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WatermarkOverlayContent implements Function2 {
    public final WatermarkConfiguration configuration;
    public final float width;
    public final float height;
    public final Function0 onAction;
    public final int changed;

    public WatermarkOverlayContent(WatermarkConfiguration watermarkConfiguration, float f, float f2, Function0 function0, int i) {
        this.configuration = watermarkConfiguration;
        this.width = f;
        this.height = f2;
        this.onAction = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit before normalizing, e.g. a stored changed of 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        a0_2.j(this.configuration, this.width, this.height, this.onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
