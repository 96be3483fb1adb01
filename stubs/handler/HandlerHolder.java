// Stands in for an SDK's holder of a thread's Handler, under the made-up name that executor.ThreadExecutor (kind 0)
// posts through.
package handler;

import android.os.Handler;

public final class HandlerHolder {
    public final Object handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
