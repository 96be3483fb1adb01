/*
 * Coroutine body with two modes, chosen by kind, that act on an AppStartupViewModel. Kind 0 is
 * started in a CoroutineScope and posts StartEvent through updateState. Kind 1 receives a String,
 * ignores it, and points the selected-tab state at the AI chat menu item. Each call to invoke
 * builds a fresh instance through create and runs it at once. Neither mode ever suspends.
 */
package app.chat;

import app.dashboard.events.StartEvent;
import app.deeplink.AppStartupViewModel;
import app.valbeza.R;
import app.media.ChatMessageWrapper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ChatEventEmitter extends SuspendLambda implements Function2 {
    public final int kind;
    public final AppStartupViewModel sink;

    public ChatEventEmitter(AppStartupViewModel appStartupViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.sink = appStartupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // This instance serves as a template: each copy gets the caller's continuation and keeps
        // the same sink and kind. The first argument is not stored because neither body reads it.
        switch (this.kind) {
            case 0:
                return new ChatEventEmitter(this.sink, continuation, 0);
            default:
                return new ChatEventEmitter(this.sink, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast by kind, CoroutineScope for 0 and String for 1, so a wrongly
        // typed argument throws ClassCastException before any state changes.
        switch (this.kind) {
            case 0:
                return ((ChatEventEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ChatEventEmitter) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // COROUTINE_SUSPENDED is read but never returned, so the body finishes in one
                // step. throwOnFailure rethrows if the coroutine was resumed with a failure.
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.sink.updateState(StartEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                AppStartupViewModel appStartupViewModel = this.sink;
                // Kind 1 writes the selected tab directly rather than going through updateState.
                v20.d2_2 stateFlow = appStartupViewModel.get_selectedTab();
                // The menu item id is boxed and then wrapped in ChatMessageWrapper below, because
                // the flow holds that wrapper type and not a plain Integer.
                Integer num = new Integer(R.id.menu_ai_chat);
                // getClass() acts as a null check, throwing NullPointerException here if
                // the selected tab's flow is null.
                stateFlow.getClass();
                // replaces the current value with the AI chat menu item
                stateFlow.setValue(new ChatMessageWrapper(num));
                return Unit.INSTANCE;
        }
    }
}
