// Stand-in: kotlin.LazyKt (a = lazy, b = lazy with a thread-safety mode), under the name the decompiled code uses.
package p10;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class m {
    private m() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Lazy a(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Lazy b(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
