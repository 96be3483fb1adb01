/*
 * Captures one AiProfileItem call so Compose can run it again with the same profile, enabled and
 * checked flags, and click and long-click callbacks. invoke requires changed to be a non-null
 * Integer but ignores its value. It uses the stored flags instead, with bit 0 set and run through
 * updateChangedFlags, so flags 0 reaches the item as updateChangedFlags(1).
 */
package aiprofile.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.analytics.events.AIProfile;

import app.core.AiProfilesDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleComposableWrapper implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final int flags;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final AIProfile state;

    public ToggleComposableWrapper(AIProfile aiProfile, boolean enabled, boolean checked, Function0 onClick,
            Function0 onLongClick, int flags) {
        this.state = aiProfile;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AiProfilesDialogKt.AiProfileItem(this.state, this.enabled, this.checked, this.onClick, this.onLongClick, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
