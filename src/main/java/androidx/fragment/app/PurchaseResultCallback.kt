package androidx.fragment.app

import app.account.PurchasedResult
import app.analytics.events.PaywallProduct
import app.analytics.events.PaywallTrigger
import com.selnodex.models.SelnodexPurchaseResult
import com.selnodex.utils.ResultCallback
import com.selnodex.utils.SelnodexResult

/**
 * The paywall SDK's answer to BillingPurchaser's purchase of [product] (opened by [trigger]), handed to [callback] as
 * a PurchasedResult: a failure, a cancel, a pending payment or the purchase with the user's new profile.
 */
class f_2(
    private val callback: (PurchasedResult?) -> Unit,
    private val purchaser: Any,
    private val product: PaywallProduct,
    private val trigger: PaywallTrigger?,
) : ResultCallback<SelnodexPurchaseResult> {
    override fun onResult(result: SelnodexResult<SelnodexPurchaseResult>) = callback(
        when (result) {
            is SelnodexResult.Error -> PurchasedResult.Failed(result.error)
            is SelnodexResult.Success -> when (val purchase = result.value) {
                is SelnodexPurchaseResult.Success -> PurchasedResult.Purchased(purchase.profile)
                SelnodexPurchaseResult.UserCanceled -> PurchasedResult.Canceled
                SelnodexPurchaseResult.Pending -> PurchasedResult.Pending
            }
        }
    )
}
