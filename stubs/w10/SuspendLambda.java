// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda (internal in Kotlin), under the name the decompiled code uses.
package w10;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;

/** A suspend lambda's frame: create copies it for one call, invoke runs it. */
@SuppressWarnings("rawtypes")
public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public SuspendLambda(int arity) {
        this(arity, null);
    }

    @Override
    public int getArity() {
        return arity;
    }

    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public Continuation create(Continuation completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }
}
