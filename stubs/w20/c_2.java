// Stand-in: kotlinx.coroutines.flow.internal's NULL surrogate (b = it), under the name the decompiled code uses.
package w20;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class c_2 {
    private c_2() {}

    public static final Object b = NullSurrogateKt.NULL;
}
