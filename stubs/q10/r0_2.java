// Stand-in: kotlin.collections.MapsKt (a = mapCapacity), under the name the decompiled code uses.
package q10;

import kotlin.collections.MapsKt;

public final class r0_2 {
    private r0_2() {}

    public static int a(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
