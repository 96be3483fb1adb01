/*
 * Joins an Extractor that holds the outcome with a ScheduledFuture that supplies the timing.
 * Results, completion, cancellation state and listeners all come from the delegate, while getDelay
 * and compareTo come from the scheduled future, so the object can sit in delay-ordered structures
 * and still report the delegate's result. Cancelling goes to the delegate first and reaches the
 * schedule only on success.
 */
package app.concurrent;

import app.forwarding.NavController;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableScheduledFuture extends NavController implements ScheduledFuture, ListenableFuture, Future {
    public final Extractor delegate;
    public final ScheduledFuture scheduled;

    public ListenableScheduledFuture(Extractor extractor, ScheduledFuture scheduledFuture) {
        super();
        this.delegate = extractor;
        this.scheduled = scheduledFuture;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        boolean z2 = cancelDelegate(z);
        if (z2) {
            this.scheduled.cancel(z);
        }
        return z2;
    }

    @Override
    public final int compareTo(Object obj) {
        return this.scheduled.compareTo((Delayed) obj);
    }

    @Override
    public final Object getDelegate() {
        Extractor delegate = this.delegate;
        return delegate;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduled.getDelay(timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    public final boolean cancelDelegate(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }
}
