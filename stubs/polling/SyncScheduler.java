// Stand-in: the help-desk SDK's user data sync scheduler (its thread and the bridge it syncs through), under the
// made-up name polling.SyncScheduler.
package polling;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class SyncScheduler {
    public final int kind;
    public ScheduledThreadPoolExecutor executor;
    /** An app.util2.PlatformBridge. */
    public Object bridge;

    public SyncScheduler(int kind) {
        this.kind = kind;
    }

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
