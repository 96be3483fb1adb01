/*
 * Future that runs a wrapped Runnable; a throwable from it is first passed to fail and then
 * rethrown to whoever called run.
 */
package app.concurrent;

public final class RunnableTaskFuture extends VideoFragment implements Runnable {
    public final Runnable task;

    public RunnableTaskFuture(Runnable task) {
        super();
        // A null task throws NullPointerException here.
        task.getClass();
        this.task = task;
    }

    @Override
    public final String describe() {
        return "task=[" + this.task + "]";
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            fail(th);
            throw th;
        }
    }
}
