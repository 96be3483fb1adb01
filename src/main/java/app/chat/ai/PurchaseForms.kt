package app.chat.ai

import android.app.Activity
import app.account.PurchasedResult
import app.analytics.events.ErrorResult2
import app.analytics.events.PaywallProduct
import app.analytics.events.PaywallTrigger
import app.analytics.events.PurchaseOrigin
import app.domain.entities.Product
import app.interop.PurchaseBridge
import app.interop.PurchasesRepository

/**
 * The purchase forms that PurchaseHandler calls, over the store purchaser's own makePurchase (the controller's purchases are the PurchaseBridge): a one-off purchase
 * replaces nothing; a subscription replaces the user's current one ([previousProduct]) unless the user is free.
 * A failed store purchase is reported through [onError] as retryable; a cancel or a pending payment is not an error.
 */
suspend fun PurchasesRepository.makePurchase(
    activity: Activity,
    product: PaywallProduct,
    trigger: PaywallTrigger,
    badgeAnimationPlayed: Boolean?,
    selectedProduct: Product?,
    onError: (ErrorResult2) -> Unit,
) = (this as PurchaseBridge).makePurchase(activity, product, trigger, selectedProduct?.productId, null, reportingFailures(onError))

suspend fun PurchasesRepository.makeSubscriptionPurchase(
    activity: Activity,
    product: PaywallProduct,
    trigger: PaywallTrigger,
    previousProduct: Product?,
    fromSubscriptionPeriod: PurchaseOrigin,
    trackSelected: Boolean,
    onError: (ErrorResult2) -> Unit,
) = (this as PurchaseBridge).makePurchase(
    activity,
    product,
    trigger,
    previousProduct?.productId?.takeIf { fromSubscriptionPeriod != PurchaseOrigin.FROM_FREE },
    null,
    reportingFailures(onError),
)

private fun reportingFailures(onError: (ErrorResult2) -> Unit): (PurchasedResult?) -> Unit = { result ->
    if (result is PurchasedResult.Failed) {
        onError(ErrorResult2(result.error.selnodexErrorCode.name, result.error.message.orEmpty(), true))
    }
}
