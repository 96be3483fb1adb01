package app.room.multiinstance;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sender.TokenSender;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TokenSender owner;

    public EmitContinuation(TokenSender tokenSender, ContinuationImpl completion) {
        super(completion);
        this.owner = tokenSender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, so send reuses this object.
        this.label |= Integer.MIN_VALUE;
        this.owner.send(null, this);
        // Send's return value is discarded; this always reports suspension.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
