package app.interop

import android.app.Activity
import app.account.PurchasedResult
import app.analytics.events.PaywallProduct
import app.analytics.events.PaywallTrigger
import app.analytics.events.UpdateMode

/** The store purchaser (BillingPurchaser) as the paywall controller's purchases: a purchase replacing [replaceOfferId], if any. */
interface PurchaseBridge : PurchasesRepository {
    suspend fun makePurchase(
        activity: Activity,
        product: PaywallProduct,
        trigger: PaywallTrigger,
        replaceOfferId: String?,
        updateMode: UpdateMode?,
        callback: (PurchasedResult?) -> Unit,
    )
}
