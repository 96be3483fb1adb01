// Stand-in: Kotlin's compareValues (kotlin.comparisons) under the short name that the decompiled code calls.
package s10;

import kotlin.comparisons.ComparisonsKt;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int b(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
