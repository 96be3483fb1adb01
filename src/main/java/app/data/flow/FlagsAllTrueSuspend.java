/*
 * Combines four boolean values into one, returning true only when all four are true. invoke builds
 * a fresh instance bound to the given continuation, copies the flags into it and runs it at once.
 * Nothing suspends, so the answer comes back directly.
 */
package app.data.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class FlagsAllTrueSuspend extends SuspendLambda implements Function5 {
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public boolean Z$3;

    /**
     * This instance has no completion; its invoke acts as a factory for the per-call instances.
     */
    public FlagsAllTrueSuspend() {
        super(5, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Unboxing throws NullPointerException if any of the flags is null.
        boolean booleanValue = (Boolean) obj;
        boolean booleanValue1 = (Boolean) obj2;
        boolean booleanValue2 = (Boolean) obj3;
        boolean booleanValue3 = (Boolean) obj4;
        FlagsAllTrueSuspend flagsAllTrueSuspend = new FlagsAllTrueSuspend(5, (Continuation) obj5);
        flagsAllTrueSuspend.Z$0 = booleanValue;
        flagsAllTrueSuspend.Z$1 = booleanValue1;
        flagsAllTrueSuspend.Z$2 = booleanValue2;
        flagsAllTrueSuspend.Z$3 = booleanValue3;
        return flagsAllTrueSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.Z$0;
        boolean z2 = this.Z$1;
        boolean boolean2 = this.Z$2;
        boolean boolean3 = this.Z$3;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The order of the terms does not change the result. For example, true, true, false, true
        // gives false.
        return Boolean.valueOf((boolean2 && boolean3 && z2) && z);
    }

    public FlagsAllTrueSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
