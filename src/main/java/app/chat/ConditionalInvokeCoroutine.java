/*
 * Suspend lambda that receives a DashboardActions value and runs onReady when takeContent returns
 * non-null. There are three kinds, but create, invoke and invokeSuspend do the same work for each
 * and only carry kind into the copy. invoke passes its argument to create, which stores it in
 * scope on a new instance. invokeSuspend then runs on that instance and reads scope. The body
 * never suspends, so each call finishes before invoke returns.
 */
package app.chat;

import app.media.DashboardActions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConditionalInvokeCoroutine extends SuspendLambda implements Function2 {
    public final int kind;
    public final Function0 onReady;
    /**
     * scope is filled only by create, so it is null on the template instance. Running
     * invokeSuspend on the template would fail on the null scope.
     */
    public Object scope;

    public ConditionalInvokeCoroutine(Function0 function0, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.onReady = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch copies onReady and the same kind into the new instance. The branches differ
        // only in that number.
        switch (this.kind) {
            case 0:
                ConditionalInvokeCoroutine coroutine = new ConditionalInvokeCoroutine(this.onReady, continuation, 0);
                coroutine.scope = obj;
                return coroutine;
            case 1:
                ConditionalInvokeCoroutine coroutine2 = new ConditionalInvokeCoroutine(this.onReady, continuation, 1);
                coroutine2.scope = obj;
                return coroutine2;
            default:
                ConditionalInvokeCoroutine coroutine3 = new ConditionalInvokeCoroutine(this.onReady, continuation, 2);
                coroutine3.scope = obj;
                return coroutine3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts to DashboardActions, so a differently typed argument throws
        // ClassCastException before the body runs.
        switch (this.kind) {
            case 0:
                return ((ConditionalInvokeCoroutine) create((DashboardActions) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ConditionalInvokeCoroutine) create((DashboardActions) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ConditionalInvokeCoroutine) create((DashboardActions) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                DashboardActions dashboardActions = (DashboardActions) this.scope;
                // The suspension marker is never returned. throwOnFailure rethrows a failed resume
                // before takeContent is called.
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // A null result from takeContent skips the callback, and any other result triggers
                // onReady exactly once. A non-null value that is not Unit would throw
                // ClassCastException here.
                if (((Unit) dashboardActions.takeContent()) != null) {
                    this.onReady.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                DashboardActions dashboardActions2 = (DashboardActions) this.scope;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (((Unit) dashboardActions2.takeContent()) != null) {
                    this.onReady.invoke();
                }
                return Unit.INSTANCE;
            default:
                DashboardActions dashboardActions3 = (DashboardActions) this.scope;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (((Unit) dashboardActions3.takeContent()) != null) {
                    this.onReady.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
