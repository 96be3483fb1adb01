// Stand-in: Firebase Analytics' measurement worker (the one thread its client work runs on), under the made-up name
// app.measurement.WorkerThread that app.concurrent.DispatchTask (kind 6) checks: a call from any other thread throws.
package app.measurement;

public final class WorkerThread {
    private final Thread thread;

    public WorkerThread(Thread thread) {
        this.thread = thread;
    }

    public void checkThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
