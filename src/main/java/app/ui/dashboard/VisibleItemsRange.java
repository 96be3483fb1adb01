/*
 * Computes, on each call, the interior of the list's visible window from the layout held by
 * listState. The state is read fresh every time, so the result follows scrolling; kind is stored,
 * but both branches perform the same computation.
 */
package app.ui.dashboard;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

import app.util.CollectionUtils;
import app.util.LazyListItem;
import app.util.LazyListStateHolder;

public final class VisibleItemsRange implements Function0 {
    public final int kind;

    public final LazyListStateHolder listState;

    public VisibleItemsRange(LazyListStateHolder listState, int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    // Indices strictly between the first and the last visible item, or an empty range
    @Override
    public final Object invoke() {
        switch (kind) {
        case 0:
            List list = listState.layout().visibleItems;
            IntRange intRange;
            // Testing for emptiness first means first and last are only ever called on a non-empty
            // list.
            if (list.isEmpty()) {
                intRange = IntRange.n0;
            } else {
                int i = ((LazyListItem) CollectionUtils.first(list)).index + 1;
                int i2 = ((LazyListItem) CollectionUtils.last(list)).index - 1;
                // Example: visible indices 3 to 7 give 4..6; visible 3 and 4 give IntRange(4, 3),
                // which is empty, as does a single visible item 5, giving (6, 4).
                intRange = new IntRange(i, i2, 1);
            }
            return intRange;
        default:
            List list1 = listState.layout().visibleItems;
            IntRange intRange1;
            if (list1.isEmpty()) {
                intRange1 = IntRange.n0;
            } else {
                int i3 = ((LazyListItem) CollectionUtils.first(list1)).index + 1;
                int i4 = ((LazyListItem) CollectionUtils.last(list1)).index - 1;
                intRange1 = new IntRange(i3, i4, 1);
            }
            return intRange1;
        }
    }
}
