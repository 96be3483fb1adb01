/*
 * Captures every argument of one AiProfilesDialog call so Compose can call it again with the same
 * list, selection values, label, toggles and five callbacks. invoke has no branches. It requires
 * changed to be a non-null Integer and otherwise ignores it, using the stored masks instead.
 */
package aiprofile.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.AiProfilesDialogKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamComposableWrapper implements Function2 {
    /**
     * The first changed mask. invoke sets its bit 0 before updateChangedFlags, so for example 4
     * becomes 5.
     */
    public final int changed;
    /**
     * The second changed mask goes through updateChangedFlags without the bit 0 that the first
     * mask receives, because only the first mask carries that bit.
     */
    public final int changed2;
    public final int count;
    public final boolean enabled;
    /**
     * Passed to the dialog as its last argument exactly as stored, without updateChangedFlags.
     */
    public final int flags;
    public final int index;
    public final List items;
    public final String label;
    public final Function0 onAddNew;
    public final Function1 onDelete;
    public final Function0 onDismiss;
    public final Function1 onEdit;
    public final Function1 onSelect;
    public final boolean showHeader;

    public ParamComposableWrapper(List items, int index, int count, String label, boolean enabled, boolean showHeader,
            Function1 onSelect, Function1 onEdit, Function0 onAddNew, Function1 onDelete,
            Function0 onDismiss, int changed, int changed2, int flags) {
        this.items = items;
        this.index = index;
        this.count = count;
        this.label = label;
        this.enabled = enabled;
        this.showHeader = showHeader;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onAddNew = onAddNew;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed2 = changed2;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The argument order here must match AiProfilesDialog's parameters exactly. Swapping index
        // and count, or any two of the Function1 callbacks, would still compile.
        AiProfilesDialogKt.AiProfilesDialog(this.items, this.index, this.count, this.label, this.enabled, this.showHeader, this.onSelect, this.onEdit, this.onAddNew, this.onDelete, this.onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.flags);
        return Unit.INSTANCE;
    }
}
