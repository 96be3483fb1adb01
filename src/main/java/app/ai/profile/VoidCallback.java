/*
 * Action bound to a PaywallFragment that asks its navigator to navigate up and returns Unit. Both
 * kind branches do the same.
 */
package app.ai.profile;

import app.navigation2.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VoidCallback implements Function0 {
    public final PaywallFragment fragment;
    public final int kind;

    public VoidCallback(PaywallFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PaywallFragment f = this.fragment;
        // The navigator is cast to AppNavigator, so a navigator of another type throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                ((AppNavigator) f.getNavigator()).navigateUp();
                return unit;
            }
            default: {
                ((AppNavigator) f.getNavigator()).navigateUp();
                return unit;
            }
        }
    }
}
