/*
 * Wraps two suspend callbacks of three arguments, chosen by the arity field. With 0 it takes a
 * FlowCollector and a Throwable for an ErrorHandler receiver; with any other value it takes a
 * CoroutineScope and a Number and runs the FloatHolder receiver's action. invoke builds a new
 * instance on the given Continuation with the same receiver and selector, then runs it once with
 * Unit.
 */
package paging;

import app.sheet.FloatHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorHandlerLambda extends SuspendLambda implements Function3 {
    public final int arity;
    public final Object receiver;

    /**
     * receiver must match the selector, an ErrorHandler for 0 and a FloatHolder otherwise, or a
     * cast fails with ClassCastException.
     */
    public ErrorHandlerLambda(Object obj, Continuation continuation, int i) {
        super(3, continuation);
        this.arity = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.arity) {
            case 0:
                FlowCollector flowCollector = (FlowCollector) obj;
                Throwable th = (Throwable) obj2;
                Continuation continuation = (Continuation) obj3;
                ErrorHandlerLambda errorHandlerLambda = new ErrorHandlerLambda((ErrorHandler) this.receiver, continuation, 0);
                Unit unit = Unit.INSTANCE;
                return errorHandlerLambda.invokeSuspend(unit);
            default:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((Number) obj2).floatValue();
                Continuation continuation2 = (Continuation) obj3;
                ErrorHandlerLambda errorHandlerLambda2 = new ErrorHandlerLambda((FloatHolder) this.receiver, continuation2, 1);
                Unit unit2 = Unit.INSTANCE;
                return errorHandlerLambda2.invokeSuspend(unit2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.arity) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((ErrorHandler) this.receiver).getClass();
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((FloatHolder) this.receiver).action.invoke();
                return Unit.INSTANCE;
        }
    }
}
