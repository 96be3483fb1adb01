/*
 * Replays one of two dashboard layouts inside a recompose call. Each constructor fixes kind and
 * fills argument with the matching value, a Function1 for kind 0 or a Tag for kind 1, alongside
 * the shared state, scale, actions and callbacks. invoke switches on kind, casts argument back and
 * forwards everything, plus the Composer, to CategoriesLayout or WaterfallLayout. Because kind and
 * argument are final and set together, the cast in each branch matches what was stored.
 */
package app.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.domain.entities.Tag;
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState;
import app.media.DashboardActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DashboardScreenRenderer implements Function2 {
    // 0: categories layout, 1: waterfall layout
    public final int kind;

    // Function1 for the categories layout, Tag for the waterfall layout
    public final Object argument;

    /**
     * Change bits captured from the caller; invoke sets the lowest bit of this first word only,
     * then normalises both words through updateChangedFlags.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final DashboardActions actions;
    public final DashboardScreenUiState uiState;
    public final float scale;
    public final Function0 onDismiss;
    public final Function0 onRefresh;
    public final Function0 onSettings;
    public final Function1 onSelect;
    public final Function2 onAdd;
    public final Function1 onRename;
    public final Function1 onDelete;
    public final Function1 onFilter;
    public final Function1 onSort;
    public final Function2 onLayout;

    /**
     * Categories variant: callback is the extra Function1 kept in argument, and this parameter
     * order is the order in which CategoriesLayout later receives the values.
     */
    public DashboardScreenRenderer(DashboardScreenUiState uiState, float scale, DashboardActions actions, Function1 onSelect, Function2 onAdd, Function0 onDismiss, Function1 onRename, Function0 onRefresh, Function1 onDelete, Function0 onSettings, Function1 onFilter, Function1 onSort, Function1 callback, Function2 onLayout, int changedFlags, int changedFlags2) {
        this.kind = 0;
        this.uiState = uiState;
        this.scale = scale;
        this.actions = actions;
        this.onSelect = onSelect;
        this.onAdd = onAdd;
        this.onDismiss = onDismiss;
        this.onRename = onRename;
        this.onRefresh = onRefresh;
        this.onDelete = onDelete;
        this.onSettings = onSettings;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.argument = callback;
        this.onLayout = onLayout;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Waterfall variant: tag is kept in argument. The two constructors take the same callbacks in
     * different orders, so follow this signature, not the field list, when adding a caller.
     */
    public DashboardScreenRenderer(DashboardScreenUiState uiState, DashboardActions actions, Tag tag, float scale, Function0 onDismiss, Function0 onRefresh, Function1 onSelect, Function2 onAdd, Function1 onRename, Function1 onDelete, Function1 onFilter, Function0 onSettings, Function1 onSort, Function2 onLayout, int changedFlags, int changedFlags2) {
        this.kind = 1;
        this.uiState = uiState;
        this.actions = actions;
        this.argument = tag;
        this.scale = scale;
        this.onDismiss = onDismiss;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.onAdd = onAdd;
        this.onRename = onRename;
        this.onDelete = onDelete;
        this.onFilter = onFilter;
        this.onSettings = onSettings;
        this.onSort = onSort;
        this.onLayout = onLayout;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 falls to the default branch; the constructors only ever assign 0
        // or 1.
        switch (kind) {
        case 0:
            Function1 callback = (Function1) argument;
            // The second argument is unboxed but its value unused; null or a non-Integer throws
            // here.
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            // callback goes after onSort and before onLayout, mirroring the first constructor's
            // parameter order.
            CategoriesLayoutKt.CategoriesLayout(uiState,
                    scale,
                    actions,
                    onSelect,
                    onAdd,
                    onDismiss,
                    onRename,
                    onRefresh,
                    onDelete,
                    onSettings,
                    onFilter,
                    onSort,
                    callback,
                    onLayout,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags2));
            return Unit.INSTANCE;

        default:
            // This cast holds because the second constructor is the only place kind becomes 1, and
            // it stores a Tag; a null tag passes through unchecked.
            Tag tag = (Tag) argument;
            Composer composer2 = (Composer) obj;
            ((Integer) obj2).intValue();
            // Unlike the categories branch, tag comes third, right after actions, and scale comes
            // fourth.
            WaterfallLayoutKt.WaterfallLayout(uiState,
                    actions,
                    tag,
                    scale,
                    onDismiss,
                    onRefresh,
                    onSelect,
                    onAdd,
                    onRename,
                    onDelete,
                    onFilter,
                    onSettings,
                    onSort,
                    onLayout,
                    composer2,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags2));
            return Unit.INSTANCE;
        }
    }
}
