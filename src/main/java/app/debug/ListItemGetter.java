/*
 * Wraps a list and, whatever the variant, reads the element at the index passed to invoke, then
 * returns null.
 */
package app.debug;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
    public final int variant;
    public final ArrayList items;

    public ListItemGetter(int i, ArrayList arrayList) {
        this.variant = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        // Looks up the item at the given index; the result is not used
        switch (this.variant) {
            case 0:
                // A non-Number argument throws ClassCastException; an index outside 0 to size-1
                // throws IndexOutOfBoundsException from ArrayList.get.
                this.items.get(((Number) obj).intValue());
                break;
            default:
                this.items.get(((Number) obj).intValue());
                break;
        }
        return null;
    }
}
