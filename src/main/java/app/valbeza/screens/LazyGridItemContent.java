/*
 * Compose content for one indexed lazy-grid item. It fetches the cell at the index, skips
 * recomposition when neither the item scope nor the index changed, and otherwise renders the cell
 * through fa_2.b. The call receives the cell's selection state and three click callbacks, each
 * remembered per cell.
 */
package app.valbeza.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.google.android.gms.internal.mlkit_vision_face_bundled.fa_2;

import dashboard.DashboardCell;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridItemContent implements f20.o_2 {
    public final Function1 onCellClick;
    public final Function1 onCellLongPress;
    public final Function1 onCellDelete;
    public final MutableState selectedIndices;
    public final oa.x_2 items;
    public final Function2 onAction;

    public LazyGridItemContent(oa.x_2 items, Function1 function1, Function1 function12, Function1 function13, Function2 function2, MutableState mutableState) {
        this.onCellClick = function1;
        this.onCellLongPress = function12;
        this.onCellDelete = function13;
        this.selectedIndices = mutableState;
        this.items = items;
        this.onAction = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i3;
        w1.j_2 $this$item = (w1.j_2) obj;
        int index = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        // When the caller left bits 6 unset, records whether the item scope changed: 4 means
        // changed, 2 means unchanged.
        if (($changed & 6) == 0) {
            i3 = $changed | ($composer.changed($this$item) ? 4 : 2);
        } else {
            i3 = $changed;
        }
        // The index gets the same treatment: 32 if it changed, 16 if not.
        if (($changed & 48) == 0) {
            i3 |= $composer.changed(index) ? 32 : 16;
        }
        // Masking with 147 keeps the item bits, the index bits, 128 and bit 1. When the mask
        // equals exactly 146 (2 + 16 + 128, with bit 1 clear), shouldExecute is told nothing
        // changed and the body may be skipped.
        int i4 = i3 & 147;
        if ($composer.shouldExecute(i4 != 146, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1942245546, i3, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:576)");
            }
            // A null cell still opens and closes a group but draws nothing.
            DashboardCell cell = (DashboardCell) this.items.get(index);
            $composer.startReplaceGroup(-695627886);
            // The null and non-null branches use different group keys, so Compose keeps their slot
            // contents apart when a cell appears or disappears.
            if (cell == null) {
                $composer.startReplaceGroup(-695620200);
            } else {
                $composer.startReplaceGroup(-695620199);
                MutableState mutableState = this.selectedIndices;
                Function1 function1 = this.onCellClick;
                Function1 function12 = this.onCellLongPress;
                Function1 function13 = this.onCellDelete;
                // The cell is drawn as selected when its index appears in the selected list.
                boolean it = ((List) mutableState.getValue()).contains(index);
                // The click callback is rebuilt only when the click handler or the cell changed.
                // Otherwise the remembered instance is reused, so fa_2.b receives a stable
                // function.
                boolean invalid$iv$iv = $composer.changed(function1) | $composer.changed(cell);
                Object it2 = $composer.rememberedValue();
                if (invalid$iv$iv || it2 == Composer.Companion.getEmpty()) {
                    // The trailing 0, 1 and 2 tell ItemCallback which handler to forward to for
                    // the cell: click, long press or delete.
                    it2 = new ItemCallback(function1, cell, 0);
                    $composer.updateRememberedValue(it2);
                }
                Function0 onClick = (Function0) it2;
                boolean invalid$iv$iv2 = $composer.changed(function12) | $composer.changed(cell);
                Object it3 = $composer.rememberedValue();
                if (invalid$iv$iv2 || it3 == Composer.Companion.getEmpty()) {
                    it3 = new ItemCallback(function12, cell, 1);
                    $composer.updateRememberedValue(it3);
                }
                Function0 onLongPress = (Function0) it3;
                boolean invalid$iv$iv3 = $composer.changed(function13) | $composer.changed(cell);
                Object it4 = $composer.rememberedValue();
                if (invalid$iv$iv3 || it4 == Composer.Companion.getEmpty()) {
                    it4 = new ItemCallback(function13, cell, 2);
                    $composer.updateRememberedValue(it4);
                }
                Function0 onDelete = (Function0) it4;
                fa_2.b(cell, true, true, it, onClick, onLongPress, onDelete, this.onAction, null, $composer, 432, 256);
            }
            // The first end closes the branch group, the second the outer group opened before the
            // null check.
            $composer.endReplaceGroup();
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // With nothing changed, the previous output for this item is kept.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
