/*
 * Turns a two-argument callback into a no-argument action; when invoked, it passes the stored item
 * and null to the callback and returns Unit.
 */
package app.onboarding;

import app.analytics.events.BaseItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingStepAction implements Function0 {
    public final int kind;
    public final Function2 callback;
    public final BaseItem item;

    public OnboardingStepAction(
        Function2 callback,
        BaseItem item,
        int kind
    ) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    /**
     * Each call repeats the same callback invocation, since no field ever changes.
     */
    @Override
    public final Object invoke() {
        BaseItem stepState;
        stepState = this.item;
        this.callback.invoke(stepState, null);
        return Unit.INSTANCE;
    }
}
