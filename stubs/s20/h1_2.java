// Stand-in: kotlinx.coroutines.GlobalScope (x = its instance), under the name the decompiled code uses.
package s20;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class h1_2 {
    private h1_2() {}

    public static final CoroutineScope x = GlobalScope.INSTANCE;
}
