/*
 * Holds six untyped values and, depending on kind, either starts work or builds a snapshot. Kind 0
 * passes a ScreenLauncher to h0_2.t and a DispatchLambda to n. Kind 1 builds a
 * MagicUploadCoroutine for the lifecycle owner. Any other kind reads six State values into a
 * DashboardScreenState. The slot names do not match their contents in every kind, so each case
 * casts them to what it needs.
 */
package aiprofile.dialog;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.z_2;

import app.analytics.events.AccountStatus;
import app.analytics.events.Balance2;

import app.dashboard.state.AiProfileStatusState;
import app.dashboard.state.DashboardScreenState;
import app.dashboard.state.HeaderUiState;
import app.dashboard.state.PillState;

import app.di.MagicUploadCoroutine;

import app.dispatch.ActionDispatcher;

import app.valbeza.screen.magic.dashboard.DashboardScreenUiState;

import app.layout.DispatchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import s20.e0_2;
import s20.h0_2;

import app.sheet.r6_2;

public final class StateCombiner implements Function0 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object context;
    public final Object owner;

    /**
     * Fixes kind to 1. arg1 gets the dispatcher and arg2 to arg4 keep the three Function1 values,
     * which case 1 passes to MagicUploadCoroutine in the order arg4, context, arg2, arg3.
     */
    public StateCombiner(Context context, z_2 owner,
            ActionDispatcher dispatcher, Function1 arg2, Function1 arg3, Function1 arg4) {
        this.kind = 1;
        this.context = context;
        this.owner = owner;
        this.arg1 = dispatcher;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // In kind 0, context must hold the e0_2, owner the r6_2, arg1 and arg3 Function0
                // values, arg2 a Function1 and arg4 a MutableState.
                h0_2.t((e0_2) this.context, null, null, new ScreenLauncher((r6_2) this.owner, null, 0), 3).n(new DispatchLambda(1, (Function1) this.arg2, (Function0) this.arg1, (Function0) this.arg3, (MutableState) this.arg4));
                return Unit.INSTANCE;
            case 1:
                // The owner is cast to z_2 and passed through d1_2.e to obtain the first argument
                // of h0_2.t.
                h0_2.t(d1_2.e((z_2) this.owner), null, null, new MagicUploadCoroutine((ActionDispatcher) this.arg1, (Function1) this.arg4, (Context) this.context, (Function1) this.arg2, (Function1) this.arg3, null), 3);
                return Unit.INSTANCE;
            default:
                // Each State is read once per call, so every invoke returns a new
                // DashboardScreenState holding the values of that moment. The slots map as context
                // to the UI state, owner to the pill, arg2 to the balance, arg3 to the account
                // status, arg1 to the header and arg4 to the AI profile status.
                return new DashboardScreenState((DashboardScreenUiState) ((State) this.context).getValue(), (PillState) ((State) this.owner).getValue(), (Balance2) ((State) this.arg2).getValue(), (AccountStatus) ((State) this.arg3).getValue(), (HeaderUiState) ((State) this.arg1).getValue(), (AiProfileStatusState) ((State) this.arg4).getValue());
        }
    }

    /**
     * The third and fourth parameters are arg2 then arg1, so the caller's fourth argument lands in
     * arg1, which the default case reads as the header state.
     */
    public StateCombiner(Object context, Object owner, Object arg2, Object arg1,
            Object arg3, State arg4, int kind) {
        this.kind = kind;
        this.context = context;
        this.owner = owner;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }
}
