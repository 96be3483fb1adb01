/*
 * Turns a plain ExecutorService into a ListeningExecutorService. execute and the shutdown and
 * termination calls go straight to the delegate, while submit goes through
 * AbstractExecutorService, which builds each task with newTaskFor as a CallableTaskFuture and
 * passes it to execute, so it runs on the delegate. The submit overrides return that task cast to
 * ListenableFuture.
 */
package app.concurrent;

import app.jobs.SubmittedTask;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class ListeningDecorator extends AbstractExecutorService implements ListeningExecutorService, AutoCloseable {
    public final ExecutorService delegate;

    public ListeningDecorator(ExecutorService delegate) {
        super();
        // A null delegate is rejected here with NullPointerException.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj2) {
        return new CallableTaskFuture(Executors.callable(runnable, obj2));
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return new CallableTaskFuture(callable);
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override
    public final void close() {
        if ((Object) this != ForkJoinPool.commonPool()) {
            boolean terminated = isTerminated();
            if (!terminated) {
                shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable command) {
        return (ListenableFuture) super.submit(command);
    }

    @Override
    public final Future submit(Runnable runnable, Object obj2) {
        return (ListenableFuture) super.submit(runnable, obj2);
    }

    @Override
    public final Future submit(Callable callable) {
        return (ListenableFuture) super.submit(callable);
    }

    public final ListenableFuture submitTask(SubmittedTask task) {
        return (ListenableFuture) super.submit(task);
    }

    @Override
    public final String toString() {
        // The default Object string followed by the delegate in brackets.
        String str = super.toString();
        return str + "[" + this.delegate + "]";
    }
}
