// Stand-in: kotlin.collections.CollectionsKt (b = createListBuilder, a = build, c = listOf one element), under the name
// the decompiled code uses.
package q10;

import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class w_2 {
    private w_2() {}

    public static List b() {
        return CollectionsKt.createListBuilder();
    }

    public static List a(List builder) {
        return CollectionsKt.build(builder);
    }

    public static List c(Object element) {
        return CollectionsKt.listOf(element);
    }
}
