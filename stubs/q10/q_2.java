// Stand-in: kotlin.collections.ArraysKt (b = asList), under the name the decompiled code uses.
package q10;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class q_2 {
    private q_2() {}

    public static <T> List<T> b(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
