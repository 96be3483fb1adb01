/*
 * Draws one selectable cell of a lazy list by index. It reads the MagicCellItem at that index and
 * works out from the shared selection set whether the cell is selected. It then builds click, edit
 * and remove callbacks bound to that item and passes everything to fa_2.b, in the same argument
 * order that ButtonFrameComposable stores. The callbacks are remembered across recompositions, so
 * an unchanged item keeps the same callback objects.
 */
package app.data.flow;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.google.android.gms.internal.mlkit_vision_face_bundled.fa_2;

import dashboard.DashboardCell;
import dashboard.MagicCellItem;

import app.ui.compose3.ItemActionLambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class LazyItemsIndexedComposable implements Function4 {
    public final Function2 $content;
    public final boolean $enabled;
    public final List $items;
    public final Function1 $onClick;
    public final Function1 $onEdit;
    public final Function1 $onRemove;
    /**
     * State holding the set of selected indices. Reading it during composition makes this item
     * recompose when the selection changes.
     */
    public final MutableState $selection$delegate;

    public LazyItemsIndexedComposable(ArrayList arrayList, boolean z, Function1 function1, Function1 function12, Function1 function13, Function2 function2, MutableState mutableState) {
        this.$items = arrayList;
        this.$enabled = z;
        this.$onClick = function1;
        this.$onEdit = function12;
        this.$onRemove = function13;
        this.$content = function2;
        this.$selection$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemsIndexed = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int $dirty;
        // The change bits work as in the badge list: 4 or 2 for the scope and 32 or 16 for the
        // index. The composer is asked only when the caller leaves those bits unset.
        if ((changed & 6) == 0) {
            $dirty = ($composer.changed(itemsIndexed) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changed(intValue) ? 32 : 16;
        }
        boolean z = true;
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, $dirty, -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            MagicCellItem magicCellItem = (MagicCellItem) this.$items.get(intValue);
            $composer.startReplaceGroup(-1081860672);
            DashboardCell dashboardCell = magicCellItem.dashboardCell;
            // An item counts as selected only while selection is enabled. For example, with
            // $enabled false, index 2 is shown unselected even if the set contains 2. The set must
            // hold Integer values, because the index is boxed for contains.
            if (!this.$enabled || !((Set) this.$selection$delegate.getValue()).contains(intValue)) {
                z = false;
            }
            Function1 function1 = this.$onClick;
            // The callback is rebuilt only when the handler or the item instance changed, or when
            // the slot is still empty; otherwise the remembered one is reused. The three remember
            // steps read slots by position, so they must stay in this order.
            boolean changedClick = $composer.changed(function1) | $composer.changedInstance(magicCellItem);
            Object it$iv$iv = $composer.rememberedValue();
            if (changedClick || it$iv$iv == Composer.Companion.getEmpty()) {
                // The last argument selects the action ItemActionLambda performs; here 4, 5 and 6
                // are paired with click, edit and remove.
                it$iv$iv = new ItemActionLambda(function1, magicCellItem, 4);
                $composer.updateRememberedValue(it$iv$iv);
            }
            Function0 onClickAction = (Function0) it$iv$iv;
            Function1 function12 = this.$onEdit;
            boolean changedEdit = $composer.changed(function12) | $composer.changedInstance(magicCellItem);
            Object it$iv$iv2 = $composer.rememberedValue();
            if (changedEdit || it$iv$iv2 == Composer.Companion.getEmpty()) {
                it$iv$iv2 = new ItemActionLambda(function12, magicCellItem, 5);
                $composer.updateRememberedValue(it$iv$iv2);
            }
            Function0 onEditAction = (Function0) it$iv$iv2;
            Function1 function13 = this.$onRemove;
            boolean changedRemove = $composer.changed(function13) | $composer.changedInstance(magicCellItem);
            Object it$iv$iv3 = $composer.rememberedValue();
            if (changedRemove || it$iv$iv3 == Composer.Companion.getEmpty()) {
                it$iv$iv3 = new ItemActionLambda(function13, magicCellItem, 6);
                $composer.updateRememberedValue(it$iv$iv3);
            }
            // Passes false and true as the second and third arguments, the computed selection as
            // the fourth, and no modifier.
            fa_2.b(dashboardCell, false, true, z, onClickAction, onEditAction, (Function0) it$iv$iv3, this.$content, null, $composer, 432, 256);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
