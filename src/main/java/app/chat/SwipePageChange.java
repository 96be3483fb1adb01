/*
 * Gesture-end action that turns the accumulated swipe offset into a page change. An offset below
 * -80 moves to index + 1 if that is not past the last item, and an offset above 80 moves to index
 * - 1 if index is above 0.
 */
package app.chat;

import androidx.compose.runtime.MutableFloatState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwipePageChange implements Function0 {
    public final int index;
    public final List items;
    public final Function1 onChanged;
    public final MutableFloatState offsetState;

    @Override
    public final Unit invoke() {
        MutableFloatState offsetState = this.offsetState;
        float it = offsetState.getFloatValue();
        // Example: an offset of -95 at index 2 of 5 items calls onChanged(3), while at index 4
        // nothing is called. Offsets from -80 to 80 inclusive never change the page.
        if (it < -80.0f && this.index < q10.CollectionsKt.getLastIndex(this.items)) {
            this.onChanged.invoke(Integer.valueOf(this.index + 1));
        } else if (offsetState.getFloatValue() > 80.0f && this.index > 0) {
            this.onChanged.invoke(Integer.valueOf(this.index - 1));
        }
        // The reset runs on every path, so the next gesture starts from 0.
        offsetState.setFloatValue(0.0f);
        return Unit.INSTANCE;
    }

    public SwipePageChange(int index, MutableFloatState mutableFloatState, List list, Function1 function1) {
        this.index = index;
        this.items = list;
        this.onChanged = function1;
        this.offsetState = mutableFloatState;
    }
}
