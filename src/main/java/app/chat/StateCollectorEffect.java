/*
 * Suspend block that reads a Compose State once and passes its payload to a callback. kind 0
 * expects the state to hold a DashboardActions whose data is a PaywallTrigger; any other kind
 * expects the state itself to hold a Throwable. Null payloads skip the callback. The block never
 * suspends: invoke builds a fresh copy through create and runs it straight through.
 */
package app.chat;

import androidx.compose.runtime.State;

import app.analytics.events.PaywallTrigger;
import app.media.DashboardActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateCollectorEffect extends w10.SuspendLambda implements Function2 {
    public final int kind;
    public final State state;

    public final Function1 callback;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.kind != 0) {
            return ((StateCollectorEffect) create(scope, (u10.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
        return ((StateCollectorEffect) create(scope, (u10.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Function1 callback;
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                v10.CoroutineSingletons coroutineSingletons = v10.CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure result is rethrown before any state is read.
                p10.ResultKt.throwOnFailure(value);
                float dimension = AiChatComponents.defaultDimension;
                // Only a null data value is skipped here; a null DashboardActions in the state
                // throws NullPointerException on getData.
                DashboardActions event = (DashboardActions) this.state.getValue();
                PaywallTrigger trigger = (PaywallTrigger) event.getData();
                if (trigger != null) {
                    callback = this.callback;
                    callback.invoke(trigger);
                }
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                v10.CoroutineSingletons coroutineSingletons2 = v10.CoroutineSingletons.COROUTINE_SUSPENDED;
                p10.ResultKt.throwOnFailure(value);
                // The Throwable is handed on, not thrown, so the callback decides how to report
                // it.
                Throwable error = (Throwable) this.state.getValue();
                if (error != null) {
                    callback = this.callback;
                    callback.invoke(error);
                }
                return unit2;
        }
    }

    @Override
    public final u10.Continuation create(Object value, u10.Continuation continuation) {
        if (this.kind != 0) {
            return new StateCollectorEffect(this.state, this.callback, continuation, 1);
        }
        return new StateCollectorEffect(this.state, this.callback, continuation, 0);
    }

    public StateCollectorEffect(State state, Function1 function1, u10.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.state = state;
        this.callback = function1;
    }
}
