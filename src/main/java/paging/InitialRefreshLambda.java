/*
 * Supplies four suspend callbacks of three arguments that do nothing, picked by the arity field.
 * Selector 0 takes a FlowCollector and a Throwable, 1 a CoroutineScope and an h3.b_2, 2 a
 * CoroutineScope and a Number, and any other value a ViewportState and an h3.b_2. invoke casts the
 * arguments, builds a fresh instance bound to the given Continuation with the same selector, and
 * runs its invokeSuspend with Unit. That step only rethrows a failed result and returns Unit.
 */
package paging;

import app.util2.ViewportState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class InitialRefreshLambda extends SuspendLambda implements Function3 {
    public final int arity;

    /**
     * Builds a shared instance: no Continuation is attached, and the arity passed to SuspendLambda
     * is fixed at 3.
     */
    public InitialRefreshLambda(int i) {
        super(3, null);
        this.arity = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.arity) {
            case 0:
                // A wrong argument type fails here with ClassCastException before any work is
                // done; no branch uses its arguments beyond these casts.
                FlowCollector flowCollector = (FlowCollector) obj;
                Throwable th = (Throwable) obj2;
                Continuation continuation = (Continuation) obj3;
                Unit unit = Unit.INSTANCE;
                // Each call gets a new instance carrying its own Continuation, so this shared one
                // is not reused.
                InitialRefreshLambda initialRefreshLambda = new InitialRefreshLambda(3, continuation, 0);
                return initialRefreshLambda.invokeSuspend(unit);
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                long j = ((h3.b_2) obj2).getPackedValue();
                Continuation continuation2 = (Continuation) obj3;
                Unit unit2 = Unit.INSTANCE;
                InitialRefreshLambda initialRefreshLambda2 = new InitialRefreshLambda(3, continuation2, 1);
                return initialRefreshLambda2.invokeSuspend(unit2);
            case 2:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                ((Number) obj2).floatValue();
                Continuation continuation3 = (Continuation) obj3;
                Unit unit3 = Unit.INSTANCE;
                InitialRefreshLambda initialRefreshLambda3 = new InitialRefreshLambda(3, continuation3, 2);
                return initialRefreshLambda3.invokeSuspend(unit3);
            default:
                ViewportState viewportState = (ViewportState) obj;
                long j2 = ((h3.b_2) obj2).getPackedValue();
                Continuation continuation4 = (Continuation) obj3;
                Unit unit4 = Unit.INSTANCE;
                InitialRefreshLambda initialRefreshLambda4 = new InitialRefreshLambda(3, continuation4, 3);
                return initialRefreshLambda4.invokeSuspend(unit4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.arity) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure throws when the resume value is a failed Result, so an error
                // passed in at resume time propagates. Otherwise the callback finishes at once
                // with Unit.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Per-call constructor: i is the arity handed to SuspendLambda and i1 becomes the selector.
     */
    public InitialRefreshLambda(int i, Continuation continuation, int i1) {
        super(i, continuation);
        this.arity = i1;
    }
}
