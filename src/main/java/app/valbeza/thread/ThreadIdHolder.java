/*
 * Captures the constructing thread's id once, when the instance is created.
 */
package app.valbeza.thread;

public final class ThreadIdHolder {
    public final long threadId;

    public ThreadIdHolder() {
        this.threadId = Thread.currentThread().getId();
    }
}
