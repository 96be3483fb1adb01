// Stand-in: kotlin.collections.CollectionsKt (i0 = toList, e0 = take, Y = plus, d0 = sortedWith, L = first,
// N = firstOrNull, O = getOrNull, J = filterNotNull, M = firstOrNull of an Iterable), under the name the decompiled code uses.
package q10;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class g0_2 {
    private g0_2() {}

    public static List i0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List e0(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static List Y(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    public static List d0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static Object L(List items) {
        return CollectionsKt.first(items);
    }

    public static Object N(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object O(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static <T> List<@NonNull T> J(Iterable<? extends @Nullable T> items) {
        return (List<T>) CollectionsKt.filterNotNull(items);
    }

    public static Object M(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }
}
