// Stands in for an SDK executor's task wrapper under the made-up name that executor.ThreadExecutor's delegating kind
// hands its tasks in: the wrapped task runs.
package tasks;

public final class WrappedRunnable implements Runnable {
    private final Runnable task;
    private final int kind;

    public WrappedRunnable(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}
