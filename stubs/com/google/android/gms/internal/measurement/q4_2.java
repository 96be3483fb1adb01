// Stand-in: one link of a toString helper's chain (the value it names and the next link; Guava's MoreObjects helper
// as the shrunk SDK carries it), under the short name that app.concurrent.DispatchTask's toString (kind 0) hangs on
// its builder's tail. Built as the merged class's kind 4.
package com.google.android.gms.internal.measurement;

public final class q4_2 {
    public final int kind;
    /** The next link. */
    public q4_2 X;
    /** The value this link names. */
    public Object y;

    public q4_2(int kind, boolean marker) {
        this.kind = kind;
    }
}
