// Stand-in: kotlinx.coroutines.flow.internal.AbortFlowException (internal; x = the collection that aborted), under the
// name the decompiled code uses.
package w20;

import java.util.concurrent.CancellationException;

public final class a_2 extends CancellationException {
    public final Object x;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.x = owner;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
