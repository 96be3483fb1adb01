/*
 * Suspend lambda with two modes that turn a boolean into ChatViewModel events. Kind 0 is built
 * with a fixed value, started in a CoroutineScope, and posts ActionEvent only when that value is
 * true. Kind 1 takes the boolean from its invoke argument and posts ToggleOffEvent only when it is
 * false. Each invoke runs a new copy made by create, and neither body suspends.
 */
package app.chat;

import app.chat.message.ActionEvent;
import app.chat.message.ToggleOffEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ToggleEventCollector extends SuspendLambda implements Function2 {
    public final int kind;
    public final ChatViewModel eventSink;
    /**
     * For kind 0, enabled is fixed by the constructor. For kind 1, create overwrites it from the
     * argument, so it cannot be final.
     */
    public boolean enabled;

    public ToggleEventCollector(boolean value, ChatViewModel eventSink, Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.enabled = value;
        this.eventSink = eventSink;
    }

    public ToggleEventCollector(ChatViewModel eventSink, Continuation completion) {
        super(2, completion);
        this.kind = 1;
        this.eventSink = eventSink;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ToggleEventCollector(this.enabled, this.eventSink, continuation);
            default:
                ToggleEventCollector collector = new ToggleEventCollector(this.eventSink, continuation);
                // A null argument throws NullPointerException while unboxing, before the copy is
                // returned.
                collector.enabled = ((Boolean) obj).booleanValue();
                return collector;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 1 unboxes its argument before calling create, so a null or non-Boolean argument
        // fails before any copy exists.
        switch (this.kind) {
            case 0:
                return ((ToggleEventCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                ((Boolean) obj).booleanValue();
                return ((ToggleEventCollector) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (this.enabled) {
                    this.eventSink.updateState(ActionEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                // The flag is read into a local before throwOnFailure. A true value does nothing,
                // so only false values emit an event.
                boolean enabled = this.enabled;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (!enabled) {
                    this.eventSink.updateState(ToggleOffEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
