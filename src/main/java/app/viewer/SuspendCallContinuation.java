package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume of the saved call. That call's own result is returned,
        // whether it is a value or a suspension marker.
        this.label |= Integer.MIN_VALUE;
        return com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2.m(null, null, this);
    }

    public SuspendCallContinuation(Continuation continuation) {
        super(continuation);
    }
}
