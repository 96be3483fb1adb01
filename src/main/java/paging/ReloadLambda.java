/*
 * Provides two suspend callbacks over a FlowState2, chosen by the arity field. Selector 0 offers
 * the Integer 0 to primaryEvents, and any other value offers it to secondaryEvents. invoke builds
 * a fresh instance through create, keeping the owner and the selector, and runs it once with Unit,
 * which returns Unit directly.
 */
package paging;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class ReloadLambda extends SuspendLambda implements Function2 {
    public final int arity;
    public final FlowState2 owner;

    public ReloadLambda(FlowState2 flowState2, Continuation continuation, int i) {
        super(2, continuation);
        this.arity = i;
        this.owner = flowState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.arity) {
            case 0:
                return new ReloadLambda(this.owner, continuation, 0);
            default:
                return new ReloadLambda(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.arity) {
            case 0:
                FlowCollector flowCollector = (FlowCollector) obj;
                Continuation continuation = (Continuation) obj2;
                return ((ReloadLambda) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                FlowCollector flowCollector2 = (FlowCollector) obj;
                Continuation continuation2 = (Continuation) obj2;
                return ((ReloadLambda) create(flowCollector2, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.arity) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows a failed resume value before anything is offered.
                ResultKt.throwOnFailure(obj);
                // A new Integer holding 0 is offered on each run, so every trigger sends the same
                // value.
                this.owner.primaryEvents.offer(new Integer(0));
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.owner.secondaryEvents.offer(new Integer(0));
                return Unit.INSTANCE;
        }
    }
}
