package app.concurrent;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed once, by set, fail or cancel. value is null while pending, then holds the
 * result, a FailureState or the cancellation; listeners run on their executors at completion.
 */
public class Extractor implements ListenableFuture {
    private static final Object NULL = new Object();
    private static final Object CANCELLED = new Object();

    public volatile Object value;
    private final CountDownLatch done = new CountDownLatch(1);
    private ArrayList<Object[]> listeners = new ArrayList<>();

    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean fail(Throwable throwable) {
        return complete(new FailureState(throwable));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(CANCELLED);
    }

    private boolean complete(Object state) {
        ArrayList<Object[]> waiting;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = state;
            waiting = listeners;
            listeners = null;
        }
        done.countDown();
        for (Object[] listener : waiting) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        return true;
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        synchronized (this) {
            if (listeners != null) {
                listeners.add(new Object[] {runnable, executor});
                return;
            }
        }
        executor.execute(runnable);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        return report();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
        }
        return report();
    }

    private Object report() throws ExecutionException {
        Object state = value;
        if (state == CANCELLED) {
            throw new CancellationException("Task was cancelled.");
        }
        if (state instanceof FailureState) {
            throw new ExecutionException(((FailureState) state).exception);
        }
        return state == NULL ? null : state;
    }

    @Override
    public boolean isCancelled() {
        return value == CANCELLED;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    /** What a pending future adds to its toString; null for nothing. */
    public String describe() {
        return null;
    }

    @Override
    public String toString() {
        Object state = value;
        String status;
        if (state == null) {
            String info = describe();
            status = info == null ? "PENDING" : "PENDING, info=[" + info + "]";
        } else if (state == CANCELLED) {
            status = "CANCELLED";
        } else if (state instanceof FailureState) {
            status = "FAILURE, cause=[" + ((FailureState) state).exception + "]";
        } else {
            status = "SUCCESS, result=[" + (state == NULL ? null : state) + "]";
        }
        return super.toString() + "[status=" + status + "]";
    }
}
