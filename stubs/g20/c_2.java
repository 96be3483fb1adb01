// Stand-in: kotlin.math.MathKt (b = roundToInt), under the name the decompiled code uses.
package g20;

import kotlin.math.MathKt;

public final class c_2 {
    private c_2() {}

    public static int b(float value) {
        return MathKt.roundToInt(value);
    }

    public static int b(double value) {
        return MathKt.roundToInt(value);
    }
}
