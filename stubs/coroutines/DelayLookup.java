// Stand-in: kotlinx.coroutines' CoroutineContext.delay (the context's Delay, else the default one), under the name the
// decompiled code uses.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DelayKt;

public final class DelayLookup {
    private DelayLookup() {}

    public static Delay delayOf(CoroutineContext context) {
        return DelayKt.getDelay(context);
    }
}
