// Stand-in: kotlin.collections.MapsKt (g = mapOf, d = emptyMap, q = toMutableMap), under the name the decompiled code uses.
package q10;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class s0_2 {
    private s0_2() {}

    @SafeVarargs
    public static <K, V> Map<K, V> g(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map d() {
        return MapsKt.emptyMap();
    }

    public static Map q(Map map) {
        return MapsKt.toMutableMap(map);
    }
}
