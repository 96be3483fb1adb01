/*
 * Wraps one single-argument function, set once and read back through getCallback.
 */
package app.layout;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder {
    public final Function1 callback;

    public CallbackHolder(Function1 callback) {
        super();
        this.callback = callback;
    }

    public Function1 getCallback() {
        return this.callback;
    }
}
