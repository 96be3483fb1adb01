// Stand-in: small runnables that the shrinker merged under the short name com.google.android.material.datepicker.g_2
// (an int, kind, and a target). Kind 2 is the consume task that app.webchat.ConsumeOnceListener hands to the help-desk
// SDK's runner (com.google.firebase.messaging.w_2.j) with its hashCode and itself; what consuming does is shown
// nowhere in the tree, so no kind can run here yet.
package com.google.android.material.datepicker;

public final class g_2 implements Runnable {
    public final int id;
    public final int kind;
    public final Object target;

    public g_2(int id, int kind, Object target) {
        this.id = id;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("g_2 kind " + kind);
    }
}
