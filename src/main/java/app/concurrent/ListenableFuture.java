/*
 * Future extended with addListener, which takes a Runnable and the Executor to run it on.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    public abstract void addListener(Runnable paramRunnable, Executor paramExecutor);
}
