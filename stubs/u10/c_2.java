// Stand-in: kotlin.coroutines.SafeContinuation (internal in Kotlin; b = getOrThrow), under the name the decompiled code uses.
package u10;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;

/** Resumed at most once: a resume before b() makes b() return the value, a later one goes to the delegate. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2<T> implements Continuation<T> {
    private final SafeContinuation<T> safe;

    public c_2(Continuation delegate) {
        this.safe = new SafeContinuation<T>(delegate);
    }

    @Override
    public CoroutineContext getContext() {
        return safe.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        safe.resumeWith(result);
    }

    public Object b() {
        return safe.getOrThrow();
    }
}
