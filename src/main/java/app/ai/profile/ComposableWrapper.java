/*
 * Adapts PhotoGrid.SelectionContent to a callback that takes a Composer and an Integer. It
 * forwards eleven captured values in constructor order: two ints, a boolean, a
 * PhotoSelectionState, a list and six callbacks. The Composer and two adjusted flag words follow
 * them. It returns Unit.
 */
package app.ai.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.PhotoGrid;

import app.generation.state.PhotoSelectionState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int firstInt;
    public final int secondInt;
    public final boolean flag;
    public final PhotoSelectionState state;
    public final Function0 onClick;
    public final List items;
    public final Function0 onAction;
    public final Function1 onSelect;
    public final Function1 onRemove;
    public final Function0 onCancel;
    public final Function0 onDone;
    public final int flags;
    public final int flags2;

    public ComposableWrapper(int firstInt, int secondInt, boolean flag, PhotoSelectionState state,
                             Function0 onClick, List items, Function0 onAction, Function1 onSelect,
                             Function1 onRemove, Function0 onCancel, Function0 onDone,
                             int flags, int flags2) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.flag = flag;
        this.state = state;
        this.onClick = onClick;
        this.items = items;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onCancel = onCancel;
        this.onDone = onDone;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composer, Object arg) {
        // The Integer argument is unboxed but its value is never used, and a null or non-Integer
        // argument throws.
        Composer composerArg = (Composer) composer;
        ((Integer) arg).intValue();
        // Only the first flag word gets bit 0 forced on before updateChangedFlags, and flags2 goes
        // through updateChangedFlags as stored. Example: flags 4 and flags2 4 are passed on as
        // updateChangedFlags(5) and updateChangedFlags(4).
        int newFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int newFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
        PhotoGrid.SelectionContent(this.firstInt, this.secondInt, this.flag, this.state, this.onClick,
                this.items, this.onAction, this.onSelect, this.onRemove, this.onCancel,
                this.onDone, composerArg, newFlags1, newFlags2);
        return Unit.INSTANCE;
    }
}
