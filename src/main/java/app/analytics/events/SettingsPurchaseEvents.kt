package app.analytics.events

/**
 * The settings paywall's purchase outcome and its analytics as SwitchingFunction1's kind 17 reads them: a completed
 * or not completed purchase (with the store's error and whether the user cancelled), the error the screen shows,
 * where the paywall sits, the subscription it replaces, and the event sent for a purchase that didn't complete.
 */
sealed interface PurchaseResult

object PurchaseCompleted : PurchaseResult

class PurchaseNotCompleted(val errorCode: String?, val errorMessage: String?, val cancelled: Boolean) : PurchaseResult

enum class PaywallError { NONE, PURCHASE_FAILED }

enum class PaywallPlacement(val value: String) { SETTINGS_PAYWALL("settings_paywall") }

class SubscriptionInfo(val identifier: String)

class PaywallPurchaseEvent(
    source: String,
    placement: PaywallPlacement,
    productId: String,
    price: String,
    currency: String,
    errorCode: String?,
    errorMessage: String?,
    cancelled: Boolean,
    offerId: String,
) : AnalyticsEvent(
    "paywall_purchase_failed",
    mapOf(
        "source" to source, "placement" to placement.value, "product_id" to productId, "price" to price,
        "currency" to currency, "error_code" to errorCode, "error_message" to errorMessage,
        "cancelled" to cancelled.toString(), "offer_id" to offerId,
    ),
)

/** The subscription offer a paywall shows, none until one is shown. */
class SubscriptionSource {
    val current = kotlinx.coroutines.flow.MutableStateFlow<SubscriptionInfo?>(null)
}
