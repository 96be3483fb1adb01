/*
 * One suspend-lambda class serves three handlers on a MagicDashboardViewModel, and kind chooses
 * the handler. Kinds 0 and 1 take a DashboardScreenUiState and publish it as the screen state. Any
 * other kind takes a Pill, which may be null, and rebuilds the pill state from it. create makes a
 * fresh copy that holds the argument in L$0, and invoke runs that copy at once; no branch
 * suspends, so each call completes in one step.
 */
package app.data.flow;

import app.analytics.events.PaywallTrigger;
import app.analytics.events.Pill;
import app.analytics.events.PillType;
import app.dashboard.state.PillState;
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import v20.d2_2;

public final class DashboardStateUpdater extends SuspendLambda implements Function2 {
    /**
     * Holds the argument of the current call. create sets it and invokeSuspend reads it back; its
     * type depends on kind.
     */
    public Object L$0;
    public final int kind;
    public final MagicDashboardViewModel this$0;

    public DashboardStateUpdater(MagicDashboardViewModel magicDashboardViewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.this$0 = magicDashboardViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is needed for each call because L$0 holds per-call state. The kind is
        // carried over so that the copy runs the same handler.
        switch (this.kind) {
            case 0: {
                DashboardStateUpdater dashboardStateUpdater = new DashboardStateUpdater(this.this$0, continuation, 0);
                dashboardStateUpdater.L$0 = obj;
                return dashboardStateUpdater;
            }
            case 1: {
                DashboardStateUpdater dashboardStateUpdater = new DashboardStateUpdater(this.this$0, continuation, 1);
                dashboardStateUpdater.L$0 = obj;
                return dashboardStateUpdater;
            }
            default: {
                DashboardStateUpdater dashboardStateUpdater = new DashboardStateUpdater(this.this$0, continuation, 2);
                dashboardStateUpdater.L$0 = obj;
                return dashboardStateUpdater;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts check the argument type for the handler, and a wrong type throws
        // ClassCastException before any state changes.
        switch (this.kind) {
            case 0:
                return ((DashboardStateUpdater) create((DashboardScreenUiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((DashboardStateUpdater) create((DashboardScreenUiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DashboardStateUpdater) create((Pill) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MagicDashboardViewModel viewModel = this.this$0;
        switch (this.kind) {
            case 0: {
                DashboardScreenUiState dashboardScreenUiState = (DashboardScreenUiState) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any state is
                // touched.
                ResultKt.throwOnFailure(obj);
                viewModel.getScreenState().setValue(dashboardScreenUiState);
                return Unit.INSTANCE;
            }
            case 1: {
                DashboardScreenUiState dashboardScreenUiState = (DashboardScreenUiState) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                viewModel.getScreenState().setValue(dashboardScreenUiState);
                return Unit.INSTANCE;
            }
            default: {
                // The pill type is fixed to SALE, whatever the incoming pill contains.
                PillType pillType = PillType.SALE;
                Pill pill = (Pill) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                d2_2 pillStateFlow = viewModel.get_pillState();
                Object current;
                boolean visible;
                PaywallTrigger trigger;
                String primaryText;
                String secondaryText;
                int primaryValue;
                int secondaryValue;
                int tertiaryValue;
                // Retry until the new state is stored atomically over the one it was built from.
                do {
                    Object value;
                    // Every field is recomputed from the value just read on each pass, so a retry
                    // never mixes in fields from an older state.
                    current = value = pillStateFlow.getValue();
                    PillState state = (PillState) value;
                    // A null pill hides the pill. Its other fields then come from the current
                    // state, except the trigger, which resets to DEFAULT.
                    visible = pill != null;
                    if (pill != null) {
                        PillType saleType = PillType.SALE;
                    } else {
                        PillType saleType = PillType.SALE;
                    }
                    // Example: a pill with a title, a null subtitle and a null trigger yields its
                    // own title, the current state's subtitle and PaywallTrigger.DEFAULT.
                    if (pill == null || (trigger = pill.getPaywallTrigger()) == null) {
                        trigger = PaywallTrigger.DEFAULT;
                    }
                    if (pill == null || (primaryText = pill.getTitle()) == null) {
                        primaryText = state.getTitle();
                    }
                    if (pill == null || (secondaryText = pill.getSubtitle()) == null) {
                        secondaryText = state.getSubtitle();
                    }
                    // When a pill exists, all three colours are taken from it. Unlike the texts,
                    // the colours have no per-field fallback to the current state.
                    primaryValue = pill != null ? pill.getTextColor() : state.getTextColor();
                    secondaryValue = pill != null ? pill.getBackgroundStartColor() : state.getBackgroundStartColor();
                    tertiaryValue = pill != null ? pill.getBackgroundEndColor() : state.getBackgroundEndColor();
                } while (!pillStateFlow.compareAndSet(current, new PillState(visible, pillType, trigger, primaryValue, secondaryValue,
                        tertiaryValue, primaryText, secondaryText)));
                return Unit.INSTANCE;
            }
        }
    }
}
