/*
 * Supplies the per-item composable body that a lazy list or lazy grid calls for each index. invoke
 * dispatches on kind to one of three renderers. Each renderer reads the element at index from
 * items, wraps onItemClick and that element into a remembered zero-argument click callback, and
 * hands content on unchanged to the cell composable. All three share the same flag logic: they
 * record whether scope and index changed, then ask the composer whether to run or skip the body.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.chat.components.AssistantMessagesKt;
import app.domain.entities.FeatureListItem;
import app.domain.entities.Magic;
import app.paywall.ActionCallbackLambda;
import app.remix.ValbeTorHolder;
import app.ui.compose3.ItemActionLambda;
import dashboard.DashboardCell;
import dashboard.MagicCellItem;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ke_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.nc;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Row and cell content for lazy lists and grids, chosen by kind. Kind 0 draws MagicCellItem rows
 * at size 200, kind 1 draws ValbeTorHolder rows, and any other kind draws FeatureListItem grid
 * cells. items must hold the element type that matches kind, or the cast in the chosen lambda
 * fails.
 */
public final class FeatureListItemsContent implements f20.ComposeFunction4 {
    public final int kind;
    public final List items;
    public final Function1 onItemClick;
    /**
     * Passed unchanged to every cell composable; this class never calls it.
     */
    public final Function2 content;

    /**
     * Renders one ValbeTorHolder row: the cell receives the holder's Magic, content and a click
     * callback built from onItemClick and the holder.
     */
    private final Unit invoke$lambda$2(List list, Function1 function1, Function2 function2, v1.LazyItemScope itemScope, int index, Composer $composer, int $changed) {
        int $dirty;
        // When the itemScope bits of $changed (mask 6) are clear, its state is unknown, so the
        // composer is asked and 4 (changed) or 2 (same) is recorded.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(itemScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The index gets the same treatment in the next slot (mask 0x30): 32 means changed, 16
        // means same.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146 (0x92). Example: $changed 0
        // with scope and index both unchanged gives 2 | 16 = 18, which masks to 18, so the first
        // argument is true and the body runs.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            ValbeTorHolder holder = (ValbeTorHolder) list.get(index);
            $composer.startReplaceGroup(924835494);
            Magic magic = holder.valbeTor.getMagic();
            // The non-short-circuit | makes both checks run on every pass, so the composer's slot
            // reads keep the same order. The callback is rebuilt when onItemClick or the holder
            // instance changes, or when the slot is empty on first composition; otherwise the
            // stored one is reused.
            boolean invalid = $composer.changed(function1) | $composer.changedInstance(holder);
            Object remembered = $composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionCallbackLambda(7, function1, holder);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            nc.a(magic, function2, onClick, null, $composer, 0);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders one FeatureListItem grid cell with the same flag and remember logic as the list
     * renderers, but under a grid item scope.
     */
    private final Unit invoke$lambda$3(List list, Function1 function1, Function2 function2, w1.LazyGridItemScope itemScope, int index, Composer $composer, int $changed) {
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(itemScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117249557, $dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            FeatureListItem featureListItem = (FeatureListItem) list.get(index);
            $composer.startReplaceGroup(881696282);
            Function1 onItemClick = function1;
            // The callback is rebuilt only when onItemClick or this exact item instance changes,
            // so an equal but new item object still gets a fresh callback.
            boolean invalid = $composer.changed(onItemClick) | $composer.changedInstance(featureListItem);
            Object remembered = $composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionCallbackLambda(11, onItemClick, featureListItem);
                $composer.updateRememberedValue(remembered);
            }
            ke_2.b(featureListItem, (Function0) remembered, function2, $composer, 0);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders one MagicCellItem row: its DashboardCell is drawn by PinterestDashboardCell with a
     * modifier sized to 200 from the base Modifier.
     */
    private final Unit invoke$lambda$1(List list, Function1 function1, Function2 function2, v1.LazyItemScope itemScope, int index, Composer $composer, int $changed) {
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(itemScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            MagicCellItem magicCellItem = (MagicCellItem) list.get(index);
            $composer.startReplaceGroup(570810643);
            Modifier baseModifier = b3.ModifierCompanion.INSTANCE;
            Modifier modifier = t1.SizeModifiers.applySize(baseModifier, 200);
            DashboardCell dashboardCell = magicCellItem.dashboardCell;
            Function1 onItemClick = function1;
            boolean invalid = $composer.changed(onItemClick) | $composer.changedInstance(magicCellItem);
            Object remembered = $composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // ItemActionLambda takes the callback before the item, the reverse of
                // ActionCallbackLambda's argument order above.
                remembered = new ItemActionLambda(onItemClick, magicCellItem, 3);
                $composer.updateRememberedValue(remembered);
            }
            // 3072 is 0b011 shifted into the fourth parameter's slot (bits 10 to 12), marking
            // modifier as static so the callee does not compare it.
            AssistantMessagesKt.PinterestDashboardCell(dashboardCell, (Function0) remembered, function2, modifier, $composer, 3072);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return invoke$lambda$1(this.items, this.onItemClick, this.content, (v1.LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
            case 1:
                return invoke$lambda$2(this.items, this.onItemClick, this.content, (v1.LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
            default:
                return invoke$lambda$3(this.items, this.onItemClick, this.content, (w1.LazyGridItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        }
    }

    /**
     * Arguments come in the order items, onItemClick, content, kind, which differs from the second
     * constructor.
     */
    public FeatureListItemsContent(List list, Function1 function1, Function2 function2, int kind) {
        this.kind = kind;
        this.items = list;
        this.onItemClick = function1;
        this.content = function2;
    }

    /**
     * This constructor always selects kind 1, the ValbeTorHolder rows.
     */
    public FeatureListItemsContent(List list, Function2 function2, Function1 function1) {
        this.kind = 1;
        this.items = list;
        this.content = function2;
        this.onItemClick = function1;
    }
}
