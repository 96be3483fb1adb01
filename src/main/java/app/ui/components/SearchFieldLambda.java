/*
 * Captures ten constructor arguments in final fields and, each time it is invoked with a Composer,
 * passes them to UiUtils.asyncImage in their original order, returning Unit.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import hc.UiUtils;

import f20.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z3.n_2;

/**
 * Restart lambda that re-invokes UiUtils.asyncImage with the captured arguments on
 * recomposition.
 */
public final class SearchFieldLambda implements Function2 {
    public final o_2 $leadingIcon;
    public final Modifier $modifier;
    public final n_2 $keyboard;
    /**
     * The String that asyncImage receives as its first argument.
     */
    public final String $actions;
    public final o_2 $trailingIcon;
    /**
     * Not a mask: it goes to asyncImage unchanged as the fourth argument, between the enabled flag
     * and the keyboard value.
     */
    public final int $$dirty;
    /**
     * The changed mask; invoke sets its lowest bit so that asyncImage recomposes rather than
     * skips.
     */
    public final int $$dirty1;
    /**
     * Passed to asyncImage last, without going through updateChangedFlags.
     */
    public final int $$changed1;
    public final boolean $enabled;
    public final Function1 $items;

    /**
     * Argument order matches asyncImage except for the two trailing ints, which become the
     * mask and the final flag value.
     */
    public SearchFieldLambda(String string, Modifier modifier2, boolean z3, int n4, n_2 keyboard5, Function1 function16, o_2 leadingIcon7, o_2 trailingIcon8, int n9, int n10) {
        this.$actions = string;
        this.$modifier = modifier2;
        this.$enabled = z3;
        this.$$dirty = n4;
        this.$keyboard = keyboard5;
        this.$items = function16;
        this.$leadingIcon = leadingIcon7;
        this.$trailingIcon = trailingIcon8;
        this.$$dirty1 = n9;
        this.$$changed1 = n10;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty1 | 1);
        UiUtils.asyncImage(this.$actions, this.$modifier, this.$enabled, this.$$dirty, this.$keyboard, this.$items, this.$leadingIcon, this.$trailingIcon, composer, updateChangedFlags, this.$$changed1);
        return Unit.INSTANCE;
    }
}
