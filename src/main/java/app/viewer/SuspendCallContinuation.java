package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume of the saved call. That call's own result is dropped, and
        // this always reports suspension.
        this.label |= Integer.MIN_VALUE;
        com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2.m(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public SuspendCallContinuation(Continuation continuation) {
        super(continuation);
    }
}
