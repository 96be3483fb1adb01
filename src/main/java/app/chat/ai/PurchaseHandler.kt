/*
 * Starts a store purchase for a paywall product, choosing a one-time or a subscription flow by
 * whether the product has a subscription period. For subscriptions it reads the currently selected
 * product, resolves it to a paywall product and classifies where the upgrade comes from before
 * calling the subscription flow.
 */
package app.chat.ai

import android.app.Activity
import app.account.CoinsRepositoryImpl
import app.account.PaywallController
import app.account.PaywallProductRepository
import app.analytics.events.ErrorResult2
import app.analytics.events.PaywallProduct
import app.analytics.events.PaywallTrigger
import app.analytics.events.PurchaseOrigin
import app.domain.repositories.AnalyticsRepository
import app.interop.CallHelpers
import media.runSuspendCatching

class PurchaseHandler(
    val paymentsRepository: PaywallController,
    private val coinsRepository: CallHelpers,
    private val analyticsRepository: AnalyticsRepository,
) {

    suspend fun purchase(
        activity: Activity,
        product: PaywallProduct,
        trigger: PaywallTrigger,
        onError: (ErrorResult2) -> Unit,
    ) {
        val subscriptionPeriod = product.subscriptionPeriod
        // One-time path: no previous product is involved, and any exception from makePurchase
        // propagates to the caller.
        if (subscriptionPeriod == null) {
            paymentsRepository.purchases.makePurchase(
                activity = activity,
                product = product,
                trigger = trigger,
                badgeAnimationPlayed = null,
                selectedProduct = null,
                onError = onError,
            )
        } else {
            // Needs the concrete CoinsRepositoryImpl here and a PaywallProductRepository as the
            // paywalls source; any other implementation throws ClassCastException.
            val originalProduct = (coinsRepository as CoinsRepositoryImpl).selectedProduct.value
            val previousProduct = originalProduct
                ?.productId
                ?.let { (paymentsRepository.paywalls as PaywallProductRepository).findPaywallProduct(it) }
            // No selection, or no matching paywall product, counts as free. Weekly is checked
            // before monthly, and any other found product counts as yearly; for example, a
            // selected monthly product gives FROM_MONTH.
            val previousSubscriptionPeriod = when {
                previousProduct == null -> PurchaseOrigin.FROM_FREE
                previousProduct.isWeekly -> PurchaseOrigin.FROM_WEEK
                previousProduct.isMonthly -> PurchaseOrigin.FROM_MONTH
                else -> PurchaseOrigin.FROM_YEAR
            }
            // Only the subscription path catches failures. They are logged, then reported through
            // onError as not retryable.
            runSuspendCatching {
                paymentsRepository.purchases.makeSubscriptionPurchase(
                    activity = activity,
                    product = product,
                    trigger = trigger,
                    previousProduct = originalProduct,
                    fromSubscriptionPeriod = previousSubscriptionPeriod,
                    trackSelected = false,
                    onError = onError,
                )
            }.onFailure { error ->
                analyticsRepository.logError(message = null, throwable = error)
                // An error with message timeout yields errorName Crash during purchase - timeout;
                // a null message gives an empty message and the text null in errorName.
                onError(
                    ErrorResult2(
                        errorName = "Crash during purchase - ${error.message}",
                        message = error.message.orEmpty(),
                        isRetryable = false,
                    )
                )
            }
        }
    }
}
