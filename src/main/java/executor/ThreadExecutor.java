/*
 * Adapts three kinds of target to java.util.concurrent.Executor, storing the target as an Object
 * and casting it back in execute according to kind. The two-argument constructor accepts any
 * target and kind, so the caller must pair them correctly or execute fails with
 * ClassCastException. The no-argument constructor always builds kind 1 around the main looper.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.q0_2;

import handler.HandlerHolder;

import java.util.concurrent.Executor;

import tasks.WrappedRunnable;

// kind 0 posts to a holder's handler, 1 posts to the main looper, any other kind wraps and delegates.
public final class ThreadExecutor implements Executor {
    public final int kind;

    public final Object target;

    public ThreadExecutor(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Handler) ((HandlerHolder) this.target).handler).post(runnable);
                return;
            case 1:
                ((q0_2) this.target).post(runnable);
                return;
            default:
                ((Executor) this.target).execute(new WrappedRunnable(runnable, 1));
                return;
        }
    }

    public ThreadExecutor() {
        this.kind = 1;
        q0_2 q0_2Var = new q0_2(Looper.getMainLooper(), 0);
        Looper.getMainLooper();
        this.target = q0_2Var;
    }
}
