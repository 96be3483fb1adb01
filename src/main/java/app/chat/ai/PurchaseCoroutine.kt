/*
 * Holds one purchase request's arguments and, when invoked, hands them to the billing purchaser
 * together with the activity and callback.
 */
package app.chat.ai

import android.app.Activity
import app.account.BillingPurchaser
import app.analytics.events.UpdateMode
import app.analytics.events.PaywallProduct
import app.analytics.events.PaywallTrigger
import app.domain.entities.Product

internal class PurchaseCoroutine(
    private val handler: PurchaseHandler,
    private val activity: Activity,
    private val purchaseRequest: PaywallProduct,
    private val purchaseOptions: PaywallTrigger?,
    private val product: Product?,
    private val billingFlow: UpdateMode,
    private val callback: (Any?) -> Unit,
) {
    /**
     * A null trigger falls back to PaywallTrigger.DEFAULT, and a null product sends a null product
     * id.
     */
    suspend fun invoke() {
        (handler.paymentsRepository.purchaser as BillingPurchaser).makePurchase(
            activity,
            purchaseRequest,
            purchaseOptions ?: PaywallTrigger.DEFAULT,
            product?.productId,
            billingFlow,
            callback,
        )
    }
}
