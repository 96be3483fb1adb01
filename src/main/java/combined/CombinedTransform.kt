package combined

import app.analytics.events.PaywallProduct
import app.subscription.FormModel
import app.subscription.SettingsPaywallLoading
import app.subscription.SubscriptionPlansSuccess

/**
 * The settings paywall's state (the settings view model's kind 6) from its products and the plan the user holds:
 * loading until the products are known, then the plans other than the one held. [kind] changes nothing here.
 */
class CombinedTransform(private val kind: Int) : suspend (Any?, Any?) -> FormModel {
    override suspend fun invoke(products: Any?, currentProductId: Any?): FormModel =
        (products as List<*>?)?.let { plans -> SubscriptionPlansSuccess(plans.filter { (it as PaywallProduct).vendorProductId != currentProductId }) }
            ?: SettingsPaywallLoading
}
