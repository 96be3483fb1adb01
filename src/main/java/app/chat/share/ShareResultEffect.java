/*
 * Runs one of three reactions to a state holding a DashboardActions value, chosen by kind. Kind 0
 * shows a saved toast when the content is non-null, kind 1 shows an error toast when the content
 * is a non-null Throwable, and any other kind opens the paywall with the contained trigger. create
 * builds a fresh instance of the same kind with the supplied continuation, and invoke runs that
 * instance. The state is read when the body runs, not when the effect is built.
 */
package app.chat.share;

import android.widget.Toast;

import androidx.compose.runtime.State;

import app.media.DashboardActions;

import app.analytics.events.PaywallTrigger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p10.t_2;

import s20.e0_2;

import w10.j_2;

import app.navigation2.AppNavigator;

public final class ShareResultEffect extends j_2 implements Function2 {
    public final /* synthetic */ int kind;
    public final State resultState;
    public final AiChatShareFragment fragment;

    public ShareResultEffect(State state, AiChatShareFragment aiChatShareFragment, u10.a_2 continuation, int i) {
        // The continuation goes to the superclass with arity 2, matching the two-argument invoke.
        super(2, continuation);
        this.kind = i;
        this.resultState = state;
        this.fragment = aiChatShareFragment;
    }

    @Override
    public final u10.a_2 create(Object obj, u10.a_2 continuation) {
        // Each branch copies fragment and state and keeps its own kind; any kind outside 0 and 1
        // becomes 2.
        switch (this.kind) {
            case 0:
                AiChatShareFragment aiChatShareFragment = this.fragment;
                State state = this.resultState;
                return new ShareResultEffect(state, aiChatShareFragment, continuation, 0);
            case 1:
                AiChatShareFragment aiChatShareFragment2 = this.fragment;
                State state2 = this.resultState;
                return new ShareResultEffect(state2, aiChatShareFragment2, continuation, 1);
            default:
                AiChatShareFragment aiChatShareFragment3 = this.fragment;
                State state3 = this.resultState;
                return new ShareResultEffect(state3, aiChatShareFragment3, continuation, 2);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ShareResultEffect) create((e0_2) obj, (u10.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ShareResultEffect) create((e0_2) obj, (u10.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ShareResultEffect) create((e0_2) obj, (u10.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        AiChatShareFragment aiChatShareFragment = this.fragment;
        State state = this.resultState;
        switch (i) {
            case 0:
                v10.a_2 coroutineSingletons = v10.a_2.COROUTINE_SUSPENDED;
                t_2.b(obj);
                // getContent is cast to the type each kind expects, so content of another type
                // throws ClassCastException here rather than skipping the toast.
                Unit unit = (Unit) ((DashboardActions) state.getValue()).getContent();
                if (unit != null) {
                    // Duration 0 is Toast.LENGTH_SHORT, and the toast uses the fragment's context.
                    Toast.makeText(aiChatShareFragment.getContext(), app.valbeza.R.string.saved_in_gallery, 0).show();
                }
                return Unit.INSTANCE;
            case 1:
                v10.a_2 coroutineSingletons2 = v10.a_2.COROUTINE_SUSPENDED;
                t_2.b(obj);
                Throwable th = (Throwable) ((DashboardActions) state.getValue()).getContent();
                if (th != null) {
                    Toast.makeText(aiChatShareFragment.getContext(), app.valbeza.R.string.oops_something_went_wrong, 0).show();
                }
                return Unit.INSTANCE;
            default:
                v10.a_2 coroutineSingletons3 = v10.a_2.COROUTINE_SUSPENDED;
                t_2.b(obj);
                // A null trigger does nothing; otherwise openPaywall receives the trigger with
                // false as its second argument.
                PaywallTrigger paywallTrigger = (PaywallTrigger) ((DashboardActions) state.getValue()).getContent();
                if (paywallTrigger != null) {
                    ((AppNavigator) aiChatShareFragment.getNavigator()).openPaywall(paywallTrigger, false);
                }
                return Unit.INSTANCE;
        }
    }
}
