/*
 * Restart block for StoryboardShotsGrid. It keeps every argument of the original call, and when it
 * is invoked with a composer it calls the grid again with them. The changed mask it passes has its
 * lowest bit forced on, and the second invoke argument is never read.
 */
package app.paywall;

import app.valbeza.paywall.StoryboardGenerationCardKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlowRowLambda implements Function2 {
    public final float $spacing;
    public final boolean $expanded;
    /**
     * Kept by reference, so changes made to this list after construction show up when the grid is
     * re-run.
     */
    public final ArrayList $items;
    public final List $selected;
    public final Function1 $onItemClick;
    public final Modifier $modifier;
    public final int $$changed;

    public FlowRowLambda(float spacing, boolean expanded, ArrayList items, List selected, Function1 onItemClick, Modifier modifier, int changed) {
        this.$spacing = spacing;
        this.$expanded = expanded;
        this.$items = items;
        this.$selected = selected;
        this.$onItemClick = onItemClick;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        StoryboardGenerationCardKt.StoryboardShotsGrid(this.$spacing, this.$expanded, this.$items, this.$selected, this.$onItemClick, this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
