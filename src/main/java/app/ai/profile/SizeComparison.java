/*
 * No-argument check on a list against a threshold. Which constructor is used fixes the mode: a
 * boolean "reaches threshold" test or the remaining count.
 */
package app.ai.profile;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SizeComparison implements Function0 {
    public final List items;
    public final int threshold;
    public final int kind;

    public SizeComparison(List items, int threshold) {
        this.kind = 0;
        this.items = items;
        this.threshold = threshold;
    }

    public SizeComparison(int threshold, List items) {
        this.kind = 1;
        this.threshold = threshold;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int size = this.items.size();
                int min = this.threshold;
                // Example: 3 items with threshold 5 gives false, and 5 or more items give true.
                return size >= min;
            }
            default: {
                int size = this.items.size();
                int min = this.threshold;
                // Example: threshold 5 with 3 items returns 2, and with 7 items it returns -2.
                return min - size;
            }
        }
    }
}
