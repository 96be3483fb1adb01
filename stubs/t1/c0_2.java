// Stand-in: Compose foundation's ColumnScopeInstance (internal to Kotlin callers, public in its bytecode) under the short
// name t1.c0_2 that the decompiled layouts hand a column's content as its receiver.
package t1;

import androidx.compose.foundation.layout.ColumnScope;

public final class c0_2 {
    public static final ColumnScope a = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

    private c0_2() {
    }
}
