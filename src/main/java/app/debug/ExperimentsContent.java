/*
 * Packs three composable callbacks into one Function2 over (Composer, changed flags), chosen by
 * variant. Variant 0 draws a bottom-bar action button that runs action and is enabled only when
 * value is positive. The other variants call oe_2.a or qe_2.a with action, treating value as a
 * changed-flags mask rather than a count.
 */
package app.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.internal.mlkit_vision_face_bundled.oe_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.qe_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import bars.BottomAppBarLayout;

public final class ExperimentsContent implements Function2 {
    public final int variant;
    public final Function0 action;
    /**
     * A count in variant 0, but a recorded changed-flags mask in variants 1 and 2.
     */
    public final int value;

    /**
     * Argument order differs from field order: the second argument becomes value and the third
     * becomes variant. So new ExperimentsContent(f, 5, 0) is a variant-0 button with value 5.
     */
    public ExperimentsContent(Function0 function0, int i, int i2) {
        this.variant = i2;
        this.action = function0;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean enabled = true;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2028718164, changed, -1, "app.valbeza.screen.debug.ExperimentsScreen.<anonymous>.<anonymous> (ExperimentsFragment.kt:101)");
                    }
                    // Example: value 0 or -1 disables the button, while value 3 leaves it enabled.
                    if (this.value <= 0) {
                        enabled = false;
                    }
                    BottomAppBarLayout.actionButton(this.action, null, enabled, null, null, null, null, DebugComposableLambdas.experimentsContentLambda, composer, 805306368, 506);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // OR-ing in 1 sets the force bit so the callee runs rather than skipping, and the
                // stored mask passes through updateChangedFlags first. The incoming flags in obj2
                // are read and then ignored.
                oe_2.a(this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                qe_2.a(this.action, composer3, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
        }
    }
}
