// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl (internal in Kotlin), under the name the decompiled code uses.
package w10;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A state-machine frame: invokeSuspend runs its next step, and a finished step's result goes on
 * to the completion. A resume from outside passes through the context's dispatcher first.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ContinuationImpl implements Continuation<Object> {
    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        ContinuationInterceptor interceptor = (ContinuationInterceptor) getContext().get(ContinuationInterceptor.Key);
        if (interceptor == null) {
            run(result);
            return;
        }
        CoroutineContext context = getContext();
        Continuation step = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                run(result);
            }
        };
        interceptor.interceptContinuation(step).resumeWith(result);
    }

    private void run(Object result) {
        ContinuationImpl current = this;
        Object param = result;
        while (true) {
            Continuation next = current.completion;
            Object outcome;
            try {
                Object value = current.invokeSuspend(param);
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return;
                outcome = value;
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            if (next instanceof ContinuationImpl) {
                current = (ContinuationImpl) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }
}
