/*
 * Three-argument suspend lambdas that combine a Boolean with one other value into a result, chosen
 * by lambdaId. invoke builds a fresh instance bound to the caller's continuation, stores the
 * Boolean in Z$0 and the other value in L$0, and runs invokeSuspend at once with Unit; no branch
 * suspends. The five variants give a Boolean test on a MagicItem, a PaywallTrigger choice, a
 * Boolean test on AccountStatus, a copied AiChatUiState, and a Pair of flag and string.
 */
package app.ui.picker;

import app.analytics.events.AccountStatus;
import app.analytics.events.PaywallProduct;
import app.analytics.events.PaywallTrigger;
import app.chat.message.AiChatUiState;
import app.domain.entities.MagicItem;

import kotlin.Pair;
import kotlin.Unit;

public final class FlowFilterSuspend extends w10.SuspendLambda implements f20.Function3 {

    public final int lambdaId;

    /**
     * Z$0 and L$0 hold the per-call inputs and are written only on the new instance that invoke
     * builds.
     */
    public boolean Z$0;

    public Object L$0;

    /**
     * Arity 3 with no continuation; invoke on this instance creates the per-call copies.
     */
    public FlowFilterSuspend(int i) {
        super(3, null);
        this.lambdaId = i;
    }

    public FlowFilterSuspend(int i, u10.Continuation continuation, int i2) {
        super(i, continuation);
        this.lambdaId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        u10.Continuation continuation = (u10.Continuation) obj3;
        // Argument order differs by id: ids 0, 2 and 4 take the Boolean first, ids 1 and 3 take it
        // second, so swapped inputs fail the casts.
        switch (this.lambdaId) {
            case 0:
                FlowFilterSuspend suspend = new FlowFilterSuspend(3, continuation, 0);
                suspend.Z$0 = ((Boolean) obj).booleanValue();
                suspend.L$0 = (MagicItem) obj2;
                return suspend.invokeSuspend(Unit.INSTANCE);
            case 1:
                FlowFilterSuspend suspend2 = new FlowFilterSuspend(3, continuation, 1);
                suspend2.L$0 = (PaywallProduct) obj;
                suspend2.Z$0 = ((Boolean) obj2).booleanValue();
                return suspend2.invokeSuspend(Unit.INSTANCE);
            case 2:
                FlowFilterSuspend suspend3 = new FlowFilterSuspend(3, continuation, 2);
                suspend3.Z$0 = ((Boolean) obj).booleanValue();
                suspend3.L$0 = (AccountStatus) obj2;
                return suspend3.invokeSuspend(Unit.INSTANCE);
            case 3:
                FlowFilterSuspend suspend4 = new FlowFilterSuspend(3, continuation, 3);
                suspend4.L$0 = (AiChatUiState) obj;
                suspend4.Z$0 = ((Boolean) obj2).booleanValue();
                return suspend4.invokeSuspend(Unit.INSTANCE);
            default:
                FlowFilterSuspend suspend5 = new FlowFilterSuspend(3, continuation, 4);
                suspend5.Z$0 = ((Boolean) obj).booleanValue();
                suspend5.L$0 = (String) obj2;
                return suspend5.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean Z$0;
        int i = this.lambdaId;
        boolean z = false;
        switch (i) {
            case 0:
                boolean booleanValue = this.Z$0;
                // throwOnFailure rethrows when obj carries a failure; invoke always passes Unit,
                // so it passes through.
                p10.ResultKt.throwOnFailure(obj);
                // Example: flag true with a non-reel item gives true; a reel item or flag false
                // gives false.
                if (booleanValue && !((MagicItem) this.L$0).isReel()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                PaywallProduct paywallProduct = (PaywallProduct) this.L$0;
                boolean enabled = this.Z$0;
                p10.ResultKt.throwOnFailure(obj);
                // A null product leaves isWeekly null, which selects the DEFAULT pair.
                Boolean isWeekly = paywallProduct != null ? paywallProduct.isWeekly() : null;
                // Three product cases times the flag give six triggers; e.g. a weekly product with
                // flag false yields WEEKLY, and a non-weekly one with flag true yields
                // REGULAR_ENABLED.
                return isWeekly == null ? enabled ? PaywallTrigger.DEFAULT_ENABLED : PaywallTrigger.DEFAULT : isWeekly.booleanValue() ? enabled ? PaywallTrigger.WEEKLY_ENABLED : PaywallTrigger.WEEKLY : enabled ? PaywallTrigger.REGULAR_ENABLED : PaywallTrigger.REGULAR;
            case 2:
                boolean booleanValue2 = this.Z$0;
                p10.ResultKt.throwOnFailure(obj);
                // True only when the flag is set and the status equals ACTIVE.
                if (booleanValue2 && ((AccountStatus) this.L$0) == AccountStatus.ACTIVE) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 3:
                AiChatUiState chatState = (AiChatUiState) this.L$0;
                Z$0 = this.Z$0;
                p10.ResultKt.throwOnFailure(obj);
                // A new state equal to the old except the third constructor argument, which takes
                // the flag; the incoming state object is not modified.
                return new AiChatUiState(chatState.timeBeforeApplyingEffect, chatState.enableChatSimilarShots, Z$0, chatState.showOnboarding, chatState.showFollowUp, chatState.maxInputPhoto, chatState.balance, chatState.isProUser);
            default:
                Z$0 = this.Z$0;
                String styleId = (String) this.L$0;
                p10.ResultKt.throwOnFailure(obj);
                // A null string stays null inside the pair.
                return new Pair(Z$0, styleId);
        }
    }
}
