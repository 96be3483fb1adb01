package app.analytics.events

/**
 * A redeemed promo code: the coins it gives, whether this redeem took it, and whether it applies
 * again and again (an infinite code).
 */
data class PromoCodeResult(
    val coins: Int,
    val success: Boolean,
    val applied: Boolean,
)
