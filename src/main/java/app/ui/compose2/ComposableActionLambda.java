/*
 * Redraws one of two composables from stored arguments: kind 0 calls SeeAllPlans and kind 1 calls
 * MediaTile.tile. Which constructor runs sets the kind, and the kind decides what the two int
 * fields mean in invoke.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import chatmedia.MediaTile;

import app.valbeza.paywall.SeeAllPlansKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableActionLambda implements Function2 {

    // Selects which composable is restarted: 0 for the plans list, 1 for the media tile.
    public final int kind;
    /**
     * With kind 0 this holds the change flags of SeeAllPlans; with kind 1 it is the first argument
     * of MediaTile.tile.
     */
    public final int value;
    public final String text;
    public final Function0 action;
    /**
     * With kind 0 this is passed as SeeAllPlans' last int unchanged; with kind 1 it holds the
     * change flags of the tile.
     */
    public final int flags;

    /**
     * A String first selects kind 0, so the two ints are stored as value and then flags.
     */
    public ComposableActionLambda(String str, Function0 function0, int i, int i2) {
        this.kind = 0;
        this.text = str;
        this.action = function0;
        this.value = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        int i = this.flags;
        int i2 = this.value;
        Function0 function0 = this.action;
        String str = this.text;
        Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                // value 2 is passed on as updateChangedFlags(3), while flags goes through as
                // stored.
                SeeAllPlansKt.SeeAllPlans(str, function0, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // Here the roles swap: flags gets bit 0 set, and value is passed unchanged as the
                // tile's first argument.
                MediaTile.tile(i2, iUpdateChangedFlags, composer2, str, function0);
                return Unit.INSTANCE;
        }
    }

    /**
     * A leading int selects kind 1 through overload resolution; it is stored as value and later
     * passed to the tile unchanged.
     */
    public ComposableActionLambda(int i, String str, Function0 function0, int i2) {
        this.kind = 1;
        this.value = i;
        this.text = str;
        this.action = function0;
        this.flags = i2;
    }
}
