package app.concurrent;

import java.util.concurrent.Callable;

/**
 * Runs a callable into its future, unless the future is already done (cancelled before it ran).
 */
public final class RunningTask implements Runnable {
    public final Extractor future;
    public final Callable callable;

    public RunningTask(Extractor future, Callable callable) {
        this.future = future;
        this.callable = callable;
    }

    @Override
    public final void run() {
        if (this.future.isDone()) {
            return;
        }
        Object result;
        try {
            result = this.callable.call();
        } catch (Throwable th) {
            this.future.fail(th);
            return;
        }
        this.future.set(result);
    }

    @Override
    public final String toString() {
        return this.callable.toString();
    }
}
