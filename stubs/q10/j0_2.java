// Stand-in: kotlin.collections.EmptyList (x = its instance), under the name the decompiled code uses.
package q10;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class j0_2 {
    private j0_2() {}

    @SuppressWarnings("rawtypes")
    public static final List x = CollectionsKt.emptyList();
}
