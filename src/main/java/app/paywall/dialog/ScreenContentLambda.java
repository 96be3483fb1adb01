/*
 * Holds the arguments of one UpgradePaywallKt.MigrateToYearPaywallContent call and replays that
 * call each time it is invoked with a Composer, returning Unit. The fields are set once in the
 * constructor and read only in invoke. Both switch branches make the identical call, so the
 * variant changes nothing about the result.
 */
package app.paywall.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.analytics.events.PaywallProduct;
import app.valbeza.paywall.UpgradePaywallKt;
import app.paywall4.PaywallLoadedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes MigrateToYearPaywallContent with the captured arguments when this scope
 * recomposes.
 */
public final class ScreenContentLambda implements Function2 {
    // Selects the branch in invoke; both branches recompose the same content.
    public final int variant;
    public final Function0 $onAction;
    public final Function0 $onRetry;
    public final PaywallLoadedState $viewModel;
    public final PaywallProduct $uiState;
    public final int $$changed;

    /**
     * Parameters arrive in the callee's own argument order (loaded state, action callback,
     * product, retry callback, changed mask), so invoke passes the fields straight through;
     * variant comes last and is not forwarded.
     */
    public ScreenContentLambda(PaywallLoadedState paywallLoadedState, Function0 function0, PaywallProduct paywallProduct, Function0 function02, int n5, int variant) {
        this.variant = variant;
        this.$viewModel = paywallLoadedState;
        this.$onAction = function0;
        this.$uiState = paywallProduct;
        this.$onRetry = function02;
        this.$$changed = n5;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    // Setting the lowest bit of the saved mask asks the callee to recompose rather
                    // than skip; updateChangedFlags then rewrites the mask for the new call.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    UpgradePaywallKt.MigrateToYearPaywallContent(this.$viewModel, this.$onAction, this.$uiState, this.$onRetry, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) object;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    UpgradePaywallKt.MigrateToYearPaywallContent(this.$viewModel, this.$onAction, this.$uiState, this.$onRetry, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
