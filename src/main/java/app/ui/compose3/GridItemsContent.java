/*
 * Item content for a lazy grid that renders one MagicCellItem per index as a dashboard cell with
 * select, edit and delete callbacks. For each call it records whether the item scope and the index
 * changed, then skips the item when Compose allows. Otherwise it looks up the item by index and
 * builds a padded, fixed-ratio, full-width modifier. It also remembers three click callbacks, each
 * keyed on its callback and the item instance. Finally it calls the cell composable with the
 * shared content slot.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import b3.t_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.fa_2;

import f20.Function4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import dashboard.DashboardCell;
import dashboard.MagicCellItem;

import t1.AspectRatioKt;
import t1.PaddingKt;
import t1.SizeKt;

import w1.LazyGridItemScope;

public final class GridItemsContent implements Function4 {
    public final List items;
    public final Function1 onSelect;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function2 content;

    public GridItemsContent(List items, Function1 onSelect, Function1 onEdit, Function1 onDelete, Function2 content) {
        this.items = items;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope lazyGridItemScope;
        int intValue;
        Composer composer;
        int intValue2;
        lazyGridItemScope = (LazyGridItemScope) obj;
        intValue = ((Number) obj2).intValue();
        composer = (Composer) obj3;
        intValue2 = ((Number) obj4).intValue();
        // When the caller has not yet settled the scope's slot bits, the Composer compares the
        // scope: 4 means changed and 2 means unchanged.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(lazyGridItemScope) ? 4 : 2;
        }
        // The same check for the index uses the next slot's bits: 32 means changed and 16 means
        // unchanged.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Skip the item when neither the scope nor the index changed.
        if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117249557, intValue2, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            // The index must lie within items, because List.get throws for an out-of-range index.
            MagicCellItem magicCellItem = (MagicCellItem) this.items.get(intValue);
            composer.startReplaceGroup(704757833);
            // The chain applies padding of 8 first, then the 0.567 width-to-height ratio, then
            // full width.
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(AspectRatioKt.aspectRatio(PaddingKt.padding(t_2.a, 8), 0.567F, false), 1.0F);
            DashboardCell dashboardCell = magicCellItem.dashboardCell;
            boolean changed = composer.changed(this.onSelect) | composer.changedInstance(magicCellItem);
            Object rememberedValue = composer.rememberedValue();
            // A new callback is made only when the select callback or the item instance changed,
            // or when the slot is still empty on first composition. Otherwise the remembered
            // callback is reused, so the cell keeps receiving the same lambda.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ItemActionLambda(this.onSelect, magicCellItem, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            boolean changed2 = composer.changed(this.onEdit) | composer.changedInstance(magicCellItem);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ItemActionLambda(this.onEdit, magicCellItem, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            boolean changed3 = composer.changed(this.onDelete) | composer.changedInstance(magicCellItem);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                // Variant 2 returns the callback's result cast to Boolean, so onDelete must return
                // a Boolean or null.
                rememberedValue3 = new ItemActionLambda(this.onDelete, magicCellItem, 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            fa_2.b(dashboardCell, true, false, false, function0, function02, (Function0) rememberedValue3, this.content, fillMaxWidth, composer, 100666800, 0);
            // Closes the replace group opened before the lookup; the start and end calls must stay
            // paired.
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previous output for this slot without running the body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
