// Stand-in: the help-desk SDK's notification poller (asks for the user's unread count on a backoff schedule while
// started), under the made-up name polling.PollingTask. There is no help-desk server here: a poll reads the count
// that the user manager holds.
package polling;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.worker.VideoFragment;
import backoff.BackoffConfig;
import sdk.SdkContext;

public final class PollingTask {
    public final SdkContext context;
    public final VideoFragment users;
    public final BackoffConfig backoff;
    public final ScheduledThreadPoolExecutor executor;
    private ScheduledFuture<?> next;
    private int misses;

    public PollingTask(SdkContext context, VideoFragment users, BackoffConfig backoff, ScheduledThreadPoolExecutor executor) {
        this.context = context;
        this.users = users;
        this.backoff = backoff;
        this.executor = executor;
    }

    public synchronized void start() {
        if (next == null) schedule(backoff.initialDelay);
    }

    public synchronized void stop() {
        if (next != null) next.cancel(false);
        next = null;
        misses = 0;
    }

    public synchronized boolean isRunning() {
        return next != null;
    }

    private void schedule(long delay) {
        next = executor.schedule(this::poll, delay, TimeUnit.MILLISECONDS);
    }

    private synchronized void poll() {
        if (next == null) return;
        misses = users.unreadCount() > 0 ? 0 : misses + 1;
        schedule(backoff.delayAfter(misses));
    }
}
