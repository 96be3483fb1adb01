/*
 * Restartable composable body that replays a timer composable with a stored LocalDateTime and
 * changed flags. Kind 0 calls generationTimer and any other kind calls the profile-processing
 * timer. Both paths set bit 1 on the flags to mark the restart as forced, then return Unit.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.GenerationKt;

import app.chat.components.AiProfileProcessingScreenKt;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateTimeLambda implements Function2 {
    // Selects which timer composable is invoked.
    public final int kind;
    public final LocalDateTime time;
    public final int changed;

    /**
     * Arguments come in the order time, changed flags, then kind. Swapping the two ints would
     * select the wrong target and corrupt the flags.
     */
    public DateTimeLambda(LocalDateTime localDateTime, int i, int i2) {
        this.kind = i2;
        this.time = localDateTime;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Unit unit = Unit.INSTANCE;
                GenerationKt.generationTimer(this.time, composer, updateChangedFlags);
                return unit;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Unit unit2 = Unit.INSTANCE;
                AiProfileProcessingScreenKt.timer(this.time, composer, updateChangedFlags2);
                return unit2;
        }
    }
}
