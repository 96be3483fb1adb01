/*
 * Adapts a recompose call into a GridLayout call: the constructor captures the UI state, scale,
 * actions, ten callbacks and two changed-flag words, and invoke replays them together with the
 * Composer it is handed. Nothing is rebuilt per invocation, so redrawn content always reflects the
 * state captured at construction, not any newer state.
 */
package app.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.valbeza.screen.magic.dashboard.DashboardScreenUiState;
import app.media.DashboardActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DashboardScreenComposable implements Function2 {
    public final DashboardActions actions;
    public final DashboardScreenUiState uiState;
    public final Function0 onBack;
    public final Function0 onDelete;
    public final Function0 onDismiss;
    public final Function1 onAdd;
    public final Function1 onFilter;
    public final Function1 onRefresh;
    public final Function1 onSelect;
    public final Function1 onSettings;
    public final Function2 onRename;
    public final Function2 onSort;
    public final float scale;
    /**
     * Packed change bits from the original call, stored as given and only normalised by
     * updateChangedFlags when invoke runs.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public DashboardScreenComposable(DashboardScreenUiState uiState, float scale, DashboardActions actions, Function0 onBack, Function0 onDismiss, Function1 onSelect, Function1 onAdd, Function2 onRename, Function1 onRefresh, Function0 onDelete, Function1 onSettings, Function1 onFilter, Function2 onSort, int changedFlags, int changedFlags2) {
        this.uiState = uiState;
        this.scale = scale;
        this.actions = actions;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onAdd = onAdd;
        this.onRename = onRename;
        this.onRefresh = onRefresh;
        this.onDelete = onDelete;
        this.onSettings = onSettings;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Expects a Composer first and a boxed Integer second; the Integer is unboxed, so null or
        // a non-Integer throws, but its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments follow the constructor's parameter order, not the field declaration order;
        // several share the Function1 type, so a swap would still compile but route events to the
        // wrong handler. Only changedFlags gets its lowest bit set before normalising.
        GridLayoutKt.GridLayout(uiState,
                scale,
                actions,
                onBack,
                onDismiss,
                onSelect,
                onAdd,
                onRename,
                onRefresh,
                onDelete,
                onSettings,
                onFilter,
                onSort,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(changedFlags2));
        return Unit.INSTANCE;
    }
}
