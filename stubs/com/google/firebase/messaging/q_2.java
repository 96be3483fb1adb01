// Stand-in: a firebase-messaging task body (short name q_2) that DispatchRunnable runs on the messaging executor:
// a() does its work and answers the result.
package com.google.firebase.messaging;

import java.util.concurrent.Callable;

public final class q_2 {
    private final Callable<?> work;

    public q_2(Callable<?> work) {
        this.work = work;
    }

    public Object a() throws Exception {
        return work.call();
    }
}
