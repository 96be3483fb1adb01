/*
 * Adapts Selnodex paywall flow events to app callbacks and supplies the parameters for each
 * purchase. When a previous subscription id is given, every purchase is sent as a subscription
 * update with the chosen replacement mode; otherwise empty parameters are used. Restore results
 * are reduced to a single flag that is true only when the profile has an active premium access
 * level.
 */
package app.paywall4

import android.content.Context
import app.chat.components.openUrl
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexProfile
import com.selnodex.models.SelnodexPurchaseParameters
import com.selnodex.models.SelnodexPurchaseResult
import com.selnodex.models.SelnodexSubscriptionUpdateParameters
import com.selnodex.ui.SelnodexUI
import com.selnodex.ui.listeners.SelnodexFlowDefaultEventListener
import com.selnodex.ui.listeners.SelnodexFlowEventListener

/**
 * Maps Selnodex flow events onto plain callbacks. Where an override also calls super, the default
 * listener's handling still runs after the caller is notified.
 */
class PaywallFlowListener(
    private val onClose: () -> Unit,
    private val onError: (SelnodexError) -> Unit,
    private val onPaywallShown: () -> Unit,
    private val oldSubscriptionId: String?,
    private val replacementMode: SelnodexSubscriptionUpdateParameters.ReplacementMode,
    private val onPurchaseFailure: (SelnodexError, SelnodexPaywallProduct) -> Unit,
    private val onPurchaseFinished: (SelnodexPurchaseResult, SelnodexPaywallProduct) -> Unit,
    private val onPurchaseStarted: (SelnodexPaywallProduct) -> Unit,
    private val onRestoreResult: (success: Boolean) -> Unit,
    private val onRestoreStarted: () -> Unit,
) : SelnodexFlowDefaultEventListener() {

    /**
     * Only Close and OpenUrl are handled, and super is not called, so every other action is
     * ignored here.
     */
    override fun onActionPerformed(action: SelnodexUI.Action, context: Context) {
        when (action) {
            is SelnodexUI.Action.Close -> onClose()
            is SelnodexUI.Action.OpenUrl -> context.openUrl(action.url)
            else -> {}
        }
    }

    override fun onAwaitingPurchaseParams(
        product: SelnodexPaywallProduct,
        context: Context,
        onPurchaseParamsReceived: SelnodexFlowEventListener.PurchaseParamsCallback,
    ): SelnodexFlowEventListener.PurchaseParamsCallback.IveBeenInvoked {
        // With oldSubscriptionId "sub_1" this builds parameters carrying update params ("sub_1",
        // replacementMode); with null it falls back to SelnodexPurchaseParameters.Empty.
        val purchaseParams = oldSubscriptionId?.let {
            SelnodexPurchaseParameters.Builder()
                .withSubscriptionUpdateParams(
                    SelnodexSubscriptionUpdateParameters(it, replacementMode)
                )
                .build()
        } ?: SelnodexPurchaseParameters.Empty

        // The callback is invoked before returning, and the IveBeenInvoked result reports that
        // back to the flow.
        onPurchaseParamsReceived(purchaseParams)
        return SelnodexFlowEventListener.PurchaseParamsCallback.IveBeenInvoked
    }

    /**
     * Every back press is reported as unhandled by returning false, without consulting the default
     * listener.
     */
    override fun onBackPressed(context: Context): Boolean = false

    override fun onError(error: SelnodexError, context: Context) {
        onError.invoke(error)
        super.onError(error, context)
    }

    override fun onFlowShown(context: Context) {
        onPaywallShown()
    }

    /**
     * A one-argument call resolves to the constructor callback, not the two-argument override, so
     * the default listener's error handling does not run for product loading failures.
     */
    override fun onLoadingProductsFailure(error: SelnodexError, context: Context): Boolean {
        onError(error)
        return true
    }

    override fun onPurchaseFailure(
        error: SelnodexError, product: SelnodexPaywallProduct, context: Context
    ) {
        onPurchaseFailure(error, product)
    }

    override fun onPurchaseFinished(
        purchaseResult: SelnodexPurchaseResult,
        product: SelnodexPaywallProduct,
        context: Context,
    ) {
        onPurchaseFinished(purchaseResult, product)
    }

    override fun onPurchaseStarted(product: SelnodexPaywallProduct, context: Context) {
        onPurchaseStarted(product)
        super.onPurchaseStarted(product, context)
    }

    override fun onRestoreFailure(error: SelnodexError, context: Context) {
        onRestoreResult(false)
        super.onRestoreFailure(error, context)
    }

    override fun onRestoreStarted(context: Context) {
        onRestoreStarted()
        super.onRestoreStarted(context)
    }

    override fun onRestoreSuccess(profile: SelnodexProfile, context: Context) {
        // A missing "premium" key yields null, and null is not equal to true, so the result is
        // false; an inactive level is also false.
        val isPremium = profile.accessLevels["premium"]?.isActive == true
        onRestoreResult(isPremium)
        super.onRestoreSuccess(profile, context)
    }
}
