package app.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

/**
 * The future an executor runs: run calls the callable once and completes this future with its
 * result or failure.
 */
public final class CallableTaskFuture extends VideoFragment implements RunnableFuture {
    public final RunningTask task;

    public CallableTaskFuture(Callable callable) {
        super();
        this.task = new RunningTask(this, callable);
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String describe() {
        return "task=[" + this.task + "]";
    }
}
