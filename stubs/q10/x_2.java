// Stand-in: kotlin.collections.CollectionsKt (j = listOf, k = arrayListOf, o = throwIndexOverflow), under the name the
// decompiled code uses.
package q10;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class x_2 {
    private x_2() {}

    public static List j(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static ArrayList k(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void o() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
