package paywall

/** The purchase button's gradient and text colours (ARGB) that a paywall's remote config sets. */
data class PurchaseButtonStyle(
    val startColor: Int,
    val endColor: Int,
    val textColor: Int,
    val hasWhiteGradient: Boolean,
)
