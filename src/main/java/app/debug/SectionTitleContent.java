/*
 * Restart callback that draws EffectiveValueBadge again with the stored flag and changed flags.
 */
package app.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionTitleContent implements Function2 {
    public final boolean flag;
    public final int changedFlags;

    public SectionTitleContent(boolean z, int i) {
        this.flag = z;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The force bit (1) is OR-ed in so the badge runs again instead of skipping. The flags
        // arriving in obj2 are ignored.
        DebugPanelKt.EffectiveValueBadge(this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
