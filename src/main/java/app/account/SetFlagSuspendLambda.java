/*
 * Suspend lambda with two arguments that asks a DashboardRepositoryImpl to refresh. invoke builds
 * a fresh instance through create and runs its body at once with Unit. The body rethrows a failed
 * resumed result and otherwise calls refresh(true) and returns Unit without suspending, so kind
 * changes nothing about the result.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetFlagSuspendLambda extends SuspendLambda implements Function2 {
    public final int kind;
    public final DashboardRepositoryImpl owner;

    public SetFlagSuspendLambda(DashboardRepositoryImpl dashboardRepositoryImpl, Continuation continuation, int kind) {
        // The 2 passed to the superclass is the lambda's arity, which matches Function2.
        super(2, continuation);
        this.kind = kind;
        this.owner = dashboardRepositoryImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Kind 0 stays 0, and every other kind is normalised to 1 in the new instance.
        switch (this.kind) {
            case 0:
                return new SetFlagSuspendLambda(this.owner, continuation, 0);
            default:
                return new SetFlagSuspendLambda(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((SetFlagSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SetFlagSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final int i = this.kind;
        DashboardRepositoryImpl dashboardRepositoryImpl = this.owner;
        switch (i) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when obj is a failed Result, so refresh runs only on a
                // successful start.
                ResultKt.throwOnFailure(obj);
                dashboardRepositoryImpl.refresh(true);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                dashboardRepositoryImpl.refresh(true);
                return Unit.INSTANCE;
            }
        }
    }
}
