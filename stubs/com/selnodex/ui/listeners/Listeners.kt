// Stand-in for the paywall SDK's flow event listeners (com.selnodex.ui.listeners), which no registry serves.
package com.selnodex.ui.listeners

import android.content.Context
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexProfile
import com.selnodex.models.SelnodexPurchaseParameters
import com.selnodex.models.SelnodexPurchaseResult
import com.selnodex.ui.SelnodexUI

interface SelnodexFlowEventListener {
    fun interface PurchaseParamsCallback {
        operator fun invoke(params: SelnodexPurchaseParameters)

        object IveBeenInvoked
    }

    fun onActionPerformed(action: SelnodexUI.Action, context: Context)
    fun onAwaitingPurchaseParams(
        product: SelnodexPaywallProduct,
        context: Context,
        onPurchaseParamsReceived: PurchaseParamsCallback,
    ): PurchaseParamsCallback.IveBeenInvoked
    fun onBackPressed(context: Context): Boolean
    fun onError(error: SelnodexError, context: Context)
    fun onFlowShown(context: Context)
    fun onLoadingProductsFailure(error: SelnodexError, context: Context): Boolean
    fun onPurchaseFailure(error: SelnodexError, product: SelnodexPaywallProduct, context: Context)
    fun onPurchaseFinished(purchaseResult: SelnodexPurchaseResult, product: SelnodexPaywallProduct, context: Context)
    fun onPurchaseStarted(product: SelnodexPaywallProduct, context: Context)
    fun onRestoreFailure(error: SelnodexError, context: Context)
    fun onRestoreStarted(context: Context)
    fun onRestoreSuccess(profile: SelnodexProfile, context: Context)
}

/** Defaults: actions, errors and results are left to the subclass; back is not consumed. */
open class SelnodexFlowDefaultEventListener : SelnodexFlowEventListener {
    override fun onActionPerformed(action: SelnodexUI.Action, context: Context) {}
    override fun onAwaitingPurchaseParams(
        product: SelnodexPaywallProduct,
        context: Context,
        onPurchaseParamsReceived: SelnodexFlowEventListener.PurchaseParamsCallback,
    ): SelnodexFlowEventListener.PurchaseParamsCallback.IveBeenInvoked {
        onPurchaseParamsReceived(SelnodexPurchaseParameters.Empty)
        return SelnodexFlowEventListener.PurchaseParamsCallback.IveBeenInvoked
    }
    override fun onBackPressed(context: Context): Boolean = false
    override fun onError(error: SelnodexError, context: Context) {}
    override fun onFlowShown(context: Context) {}
    override fun onLoadingProductsFailure(error: SelnodexError, context: Context): Boolean = false
    override fun onPurchaseFailure(error: SelnodexError, product: SelnodexPaywallProduct, context: Context) {}
    override fun onPurchaseFinished(purchaseResult: SelnodexPurchaseResult, product: SelnodexPaywallProduct, context: Context) {}
    override fun onPurchaseStarted(product: SelnodexPaywallProduct, context: Context) {}
    override fun onRestoreFailure(error: SelnodexError, context: Context) {}
    override fun onRestoreStarted(context: Context) {}
    override fun onRestoreSuccess(profile: SelnodexProfile, context: Context) {}
}
