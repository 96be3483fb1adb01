/*
 * Runs short coroutine bodies that hand a value from a Compose State to a MutableState once per
 * launch. Six behaviours share one class and are told apart by kind. Both create and invoke build
 * a fresh copy with the same source, target and kind before running. invokeSuspend finishes on its
 * first run without suspending and returns Unit. For every kind except 0, the source holds a
 * ConsumableEvent whose consume() result is written only when non-null.
 */
package app.ui.compose3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import consumable.ConsumableEvent;
import continuation.Continuation;
import coroutines.CoroutineScope;
import dimens.Dimens;
import events.ActionEvent;
import events.ProfileEvent;
import events.PromptEvent;
import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.ResultKt;
import suspending.SuspendLambda;

/**
 * Copies the current value of {@code source} into {@code target}; {@code kind} selects which value is read.
 */
public final class ProfileStateCollector extends SuspendLambda implements Function2 {
    /**
     * Kind 0 reads a Boolean, kinds 1 and 3 expect a ProfileEvent, kinds 2 and 4 an ActionEvent,
     * and any other value a PromptEvent. A source holding another type makes the cast throw.
     */
    public final int kind;
    public final State source;
    public final MutableState target;

    public ProfileStateCollector(State source, MutableState target, Continuation continuation, int kind) {
        // The 2 is the lambda's arity, matching invoke's two arguments: the scope and the
        // continuation.
        super(2, continuation);
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0: {
                MutableState target = this.target;
                return new ProfileStateCollector(source, target, continuation, 0);
            }
            case 1: {
                MutableState target = this.target;
                return new ProfileStateCollector(source, target, continuation, 1);
            }
            case 2: {
                MutableState target = this.target;
                return new ProfileStateCollector(source, target, continuation, 2);
            }
            case 3: {
                MutableState target = this.target;
                return new ProfileStateCollector(source, target, continuation, 3);
            }
            case 4: {
                MutableState target = this.target;
                return new ProfileStateCollector(source, target, continuation, 4);
            }
            default: {
                MutableState target = this.target;
                return new ProfileStateCollector(source, target, continuation, 5);
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                return ((ProfileStateCollector) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ProfileStateCollector) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ProfileStateCollector) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ProfileStateCollector) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ProfileStateCollector) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ProfileStateCollector) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        MutableState target = this.target;
        State source = this.source;
        switch (kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // This rethrows if the resume value carries a failure, so a failed resumption
                // stops before the source is read.
                ResultKt.throwOnFailure(obj);
                // Only a true value is written, so this branch never sets false; a null source
                // value throws on unboxing.
                if ((Boolean) source.getValue()) {
                    target.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                float base = Dimens.base;
                // consume() runs on the current event at each launch; a null result leaves the
                // target holding whatever it had before. Kind 3 follows the same steps.
                ProfileEvent profileEvent = (ProfileEvent) ((ConsumableEvent) source.getValue()).consume();
                if (profileEvent != null) {
                    target.setValue(profileEvent);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                float base = Dimens.base;
                // Same as the profile branch but for an ActionEvent; kind 4 repeats it.
                ActionEvent actionEvent = (ActionEvent) ((ConsumableEvent) source.getValue()).consume();
                if (actionEvent != null) {
                    target.setValue(actionEvent);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ProfileEvent profileEvent = (ProfileEvent) ((ConsumableEvent) source.getValue()).consume();
                if (profileEvent != null) {
                    target.setValue(profileEvent);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ActionEvent actionEvent = (ActionEvent) ((ConsumableEvent) source.getValue()).consume();
                if (actionEvent != null) {
                    target.setValue(actionEvent);
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Any kind not handled above reaches this branch and expects a PromptEvent.
                PromptEvent promptEvent = (PromptEvent) ((ConsumableEvent) source.getValue()).consume();
                if (promptEvent != null) {
                    target.setValue(promptEvent);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
