/*
 * Starts a store purchase of a paywall product through the Selnodex SDK. makePurchase turns an
 * optional replaced offer and update mode into subscription update parameters, then wraps them in
 * purchase parameters. It looks up the SDK product for the product's vendor id and trigger in the
 * paywalls repository. It hands all of these to Selnodex.makePurchase, together with an object
 * built from the caller's callback, this purchaser, the product and the trigger.
 */
package app.account

import android.app.Activity
import android.content.Context
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexPurchaseParameters
import com.selnodex.models.SelnodexSubscriptionUpdateParameters
import app.analytics.events.PaywallProduct
import app.analytics.events.PaywallTrigger
import app.analytics.events.UpdateMode
import app.interop.PaywallsRepository
import app.interop.PurchaseBridge
import app.paywall3.BillingGateway

@Suppress("UNCHECKED_CAST")
internal class BillingPurchaser(
    private val context: Context,
    private val paywalls: PaywallsRepository,
    billingGateway: BillingGateway,

    ) : PurchaseBridge {

    override suspend fun makePurchase(
        activity: Activity,
        product: PaywallProduct,
        trigger: PaywallTrigger,
        replaceOfferId: String?,
        updateMode: UpdateMode?,
        callback: (PurchasedResult?) -> Unit,
    ) {
        // A null replaceOfferId means a plain purchase with no offer being replaced, so updateMode
        // is not read at all in that case.
        val parameters = if (replaceOfferId == null) null
        else SelnodexSubscriptionUpdateParameters(
            replaceOfferId,
            when (updateMode) {
                // Only PRORATED selects the prorated replacement mode; Deferred, Immediate,
                // WITHOUT_PRORATION and a null mode all charge the full price.
                UpdateMode.Deferred -> SelnodexSubscriptionUpdateParameters.ReplacementMode.CHARGE_FULL_PRICE
                UpdateMode.Immediate -> SelnodexSubscriptionUpdateParameters.ReplacementMode.CHARGE_FULL_PRICE
                null -> SelnodexSubscriptionUpdateParameters.ReplacementMode.CHARGE_FULL_PRICE
                UpdateMode.WITHOUT_PRORATION -> SelnodexSubscriptionUpdateParameters.ReplacementMode.CHARGE_FULL_PRICE
                UpdateMode.PRORATED -> SelnodexSubscriptionUpdateParameters.ReplacementMode.CHARGE_PRORATED_PRICE
            }
        )

        // With no update parameters, the purchase uses SelnodexPurchaseParameters.Empty.
        val selnodexParameters = (parameters?.let {
            // The builder sets only the subscription update parameters and no other purchase
            // option.
            SelnodexPurchaseParameters.Builder().withSubscriptionUpdateParams(it).build()
        }) ?: SelnodexPurchaseParameters.Empty

        // Throws NullPointerException when no paywall offers the product.
        val selnodexPaywallProduct = paywalls
            .getProduct(product.vendorProductId, trigger)!!

        Selnodex.makePurchase(
            activity,
            selnodexPaywallProduct,
            selnodexParameters,

            androidx.fragment.app.f_2(
                callback,
                this,
                product,
                trigger
            )
        )


    }
}
