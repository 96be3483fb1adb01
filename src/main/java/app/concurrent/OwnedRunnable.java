/*
 * Pairs a RunningTask with an exclusive-owner thread slot: setOwner records a thread there from
 * outside, run does nothing, and toString shows the task's own string.
 */
package app.concurrent;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final RunningTask owner;

    public OwnedRunnable(RunningTask runnable) {
        owner = runnable;
    }

    public static void setOwner(OwnedRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {}

    @Override
    public final String toString() {
        return owner.toString();
    }
}
