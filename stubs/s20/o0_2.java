// Stand-in: kotlinx.coroutines.DelayKt (b = delay), under the name the decompiled code uses.
package s20;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class o0_2 {
    private o0_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object b(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
