/*
 * Tests whether a number is greater than zero, as a two-argument suspend function: invoke boxes
 * the number, create copies it into a fresh instance, and invokeSuspend returns the Boolean
 * without suspending.
 */
package app.onboarding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PositiveIntSuspendLambda extends SuspendLambda implements Function2 {
    public int I$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PositiveIntSuspendLambda positiveIntSuspendLambda = new PositiveIntSuspendLambda(2, continuation);
        // intValue truncates non-integer numbers, so 2.9 stores 2 and yields true, while 0.7
        // stores 0 and yields false.
        positiveIntSuspendLambda.I$0 = ((Number) obj).intValue();
        return positiveIntSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        return ((PositiveIntSuspendLambda) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.I$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; invoke always passes Unit, so that path does not
        // throw.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(i > 0);
    }

    public PositiveIntSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
