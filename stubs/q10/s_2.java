// Stand-in: kotlin.collections.ArraysKt (N = toList), under the name the decompiled code uses.
package q10;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class s_2 {
    private s_2() {}

    public static List<Object> N(Object[] elements) {
        return ArraysKt.toList(elements);
    }
}
