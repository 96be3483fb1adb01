/*
 * Calls a stored one-argument callback with a fixed argument picked by kind: a paywall trigger,
 * null, the Integer 0, one of two save modes or an onboarding auth flow. The callback's own return
 * value is dropped.
 */
package app.chat;

import app.analytics.events.AuthFlow;
import app.analytics.events.PaywallTrigger;
import app.detail.ui.SaveMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaywallActionCallback implements Function0 {

    public final int kind;
    /**
     * Must accept the argument type for the kind it is paired with, because the switch passes
     * unrelated types.
     */
    public final Function1 callback;

    public PaywallActionCallback(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                callback.invoke(PaywallTrigger.MAX_PLANS_PAYWALL);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(null);
                return Unit.INSTANCE;
            case 2:
                final Integer zero = 0;
                callback.invoke(zero);
                return Unit.INSTANCE;
            case 3:
                callback.invoke(SaveMode.SAVE_ONE);
                return Unit.INSTANCE;
            case 4:
                callback.invoke(SaveMode.SAVE_ALL);
                return Unit.INSTANCE;
            // Kind 5 and any unlisted value both send AuthFlow.ONBOARDING.
            default:
                callback.invoke(AuthFlow.ONBOARDING);
                return Unit.INSTANCE;
        }
    }
}
