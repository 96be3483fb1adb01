/*
 * Pointer-input handler for a page swipe over items. invoke builds a SwipeGestureBlock from four
 * callbacks that all share offsetState, hands it to PointerScopeHelper.detectGestures, and returns
 * the suspension marker when detection suspends, otherwise Unit.
 */
package app.chat;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.gesture.FloatStateLambda;
import app.util2.GestureDefaults;
import app.util2.PointerScopeHelper;
import app.util2.SwipeGestureBlock;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PointerSwipeHandler implements PointerInputEventHandler {
    public final MutableFloatState offsetState;
    public final int index;
    public final List items;
    public final Function1 onChanged;

    public PointerSwipeHandler(int index, MutableFloatState offsetState, List items, Function1 onChanged) {
        this.offsetState = offsetState;
        this.index = index;
        this.items = items;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(v3.ViewModelHolder raw, u10.Continuation continuation) {
        float defaultValue = GestureDefaults.defaultValue;
        // The callbacks are ProgressThresholdPredicate kind 0, which sets the offset to 0;
        // FloatStateLambda kind 5; SwipePageChange, which picks the page from the offset and
        // index; and ResetProgressAction kind 0, which also sets 0. The last argument is null.
        SwipeGestureBlock block = new SwipeGestureBlock(new ProgressThresholdPredicate(this.offsetState, 0), new FloatStateLambda(this.offsetState, 5), new SwipePageChange(this.index, this.offsetState, this.items, this.onChanged), new ResetProgressAction(this.offsetState, 0), null);
        Object result = PointerScopeHelper.detectGestures(raw, block, continuation);
        return result == v10.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
