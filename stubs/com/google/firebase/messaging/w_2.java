// Stand-in for a holder class of the help-desk SDK under the short name the recovered code uses: its fields x, y,
// X, Y, Z hold what its builder puts there (headers, stores, the app's info); j(task) runs a task on its own thread.
package com.google.firebase.messaging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class w_2 {
    public Object x, y, X, Y, Z;
    private ExecutorService executor;

    public synchronized void j(Runnable task) {
        if (executor == null) executor = Executors.newSingleThreadExecutor();
        executor.execute(task);
    }
}
