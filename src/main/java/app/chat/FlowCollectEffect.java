/*
 * Suspend block that copies the payload of a DashboardActions event into a Compose MutableState
 * when it is non-null. kind picks the payload type: 0 stores a ChatMessageEvent, 1 a
 * WhatsNewConfiguration2, and any other value stores Boolean.TRUE when a non-null Unit is present.
 * invoke builds a fresh copy through create, carrying event, state and kind, and runs it at once;
 * no branch ever suspends.
 */
package app.chat;

import androidx.compose.runtime.MutableState;

import app.analytics.events.WhatsNewConfiguration2;
import app.chat.message.ChatMessageEvent;
import app.media.DashboardActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlowCollectEffect extends w10.SuspendLambda implements Function2 {
    public final int kind;

    public final DashboardActions event;
    public final MutableState state;

    /**
     * A null payload leaves the state as it was, so the last stored value persists until a later
     * non-null event arrives.
     */
    private final Object invokeSuspend$lambda$0(DashboardActions flow) {
        ChatMessageEvent it = (ChatMessageEvent) flow.getData();
        if (it != null) {
            float dimension = AiChatComponents.defaultDimension;
            this.state.setValue(it);
        }
        return Unit.INSTANCE;
    }

    private final Object invokeSuspend$lambda$0_1(DashboardActions flow) {
        WhatsNewConfiguration2 it = (WhatsNewConfiguration2) flow.getData();
        if (it != null) {
            this.state.setValue(it);
        }
        return Unit.INSTANCE;
    }

    /**
     * The Unit payload serves only as a present or absent marker; the state becomes TRUE and is
     * never reset here.
     */
    private final Object invokeSuspend$lambda$0_2(DashboardActions flow) {
        Unit data = (Unit) flow.getData();
        if (data != null) {
            this.state.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // All three branches act the same way; create already copies kind, so the new instance
        // runs the matching body.
        if (this.kind != 0) {
            if (this.kind != 1) {
                return ((FlowCollectEffect) create(scope, (u10.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            return ((FlowCollectEffect) create(scope, (u10.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
        return ((FlowCollectEffect) create(scope, (u10.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        v10.CoroutineSingletons coroutineSingletons;
        switch (this.kind) {
            case 0:
                coroutineSingletons = v10.CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure result is rethrown before the event is read.
                p10.ResultKt.throwOnFailure(value);
                return invokeSuspend$lambda$0(this.event);
            case 1:
                coroutineSingletons = v10.CoroutineSingletons.COROUTINE_SUSPENDED;
                p10.ResultKt.throwOnFailure(value);
                return invokeSuspend$lambda$0_1(this.event);
            default:
                coroutineSingletons = v10.CoroutineSingletons.COROUTINE_SUSPENDED;
                p10.ResultKt.throwOnFailure(value);
                return invokeSuspend$lambda$0_2(this.event);
        }
    }

    @Override
    public final u10.Continuation create(Object value, u10.Continuation continuation) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                return new FlowCollectEffect(this.event, this.state, continuation, 2);
            }
            return new FlowCollectEffect(this.event, this.state, continuation, 1);
        }
        return new FlowCollectEffect(this.event, this.state, continuation, 0);
    }

    public FlowCollectEffect(DashboardActions event, MutableState mutableState, u10.Continuation continuation, int kind) {
        // Arity 2 matches Function2: the receiver scope plus the continuation.
        super(2, continuation);
        this.kind = kind;
        this.event = event;
        this.state = mutableState;
    }
}
