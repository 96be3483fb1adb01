/*
 * Replays one of two composable calls when invoked with a Composer: variant 0 calls
 * ActionButton2.button and variant 1 calls PhotoGrid.photoGrid, each with the arguments its own
 * constructor saved. The two variants share fields whose types and roles differ, so each switch
 * branch casts the fields back to what its constructor stored.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.core.PhotoGrid;
import app.valbeza.paywall.ActionButton2;

import i3.t_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    // Selects which composable invoke recomposes; set by the constructor used.
    public final int variant;
    public final Function0 $onClick;
    public final Object $actions;
    public final int $$dirty1;
    public final int $$dirty;
    public final Modifier $modifier;
    public final boolean $singleWidth;
    public final p10.g_2 $content;

    /**
     * Variant 0: $actions holds the brush and $content a Function2; $$dirty is the changed mask
     * and $$dirty1 is a second int passed through as it is.
     */
    public ListContentLambda(Function0 function0, Modifier modifier2, boolean z3, t_2 brush4, Function2 function25, int n6, int n7) {
        this.variant = 0;
        this.$onClick = function0;
        this.$modifier = modifier2;
        this.$singleWidth = z3;
        this.$actions = brush4;
        this.$content = function25;
        this.$$dirty = n6;
        this.$$dirty1 = n7;
    }

    /**
     * Variant 1 swaps the roles: $$dirty is photoGrid's first argument and $$dirty1 is the changed
     * mask, while $actions holds the List and $content a Function1.
     */
    public ListContentLambda(int n, List list2, Function0 function03, Function1 function14, Modifier modifier5, boolean z6, int n7) {
        this.variant = 1;
        this.$$dirty = n;
        this.$actions = list2;
        this.$onClick = function03;
        this.$content = function14;
        this.$modifier = modifier5;
        this.$singleWidth = z6;
        this.$$dirty1 = n7;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0:
                {
                    t_2 actions = (t_2) this.$actions;
                    Function2 content = (Function2) this.$content;
                    Composer composer = (Composer) object;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                    ActionButton2.button(this.$onClick, this.$modifier, this.$singleWidth, actions, content, composer, updateChangedFlags, this.$$dirty1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    List actions = (List) this.$actions;
                    Function1 content = (Function1) this.$content;
                    Composer composer = (Composer) object;
                    // The lowest bit is set on $$dirty1 here, not on $$dirty as in variant 0,
                    // because this variant keeps its mask in $$dirty1.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty1 | 1);
                    PhotoGrid.photoGrid(this.$$dirty, actions, this.$onClick, content, this.$modifier, this.$singleWidth, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
