package app.paywall4

import app.analytics.events.PaywallProduct

// Reports the position of the bound product in the list, whatever item was passed in.
class ProductIndexLambda(
    private val onIndexChanged: (Int) -> Unit,
    private val items: ArrayList<PaywallProduct>,
    private val product: PaywallProduct,
    private val mode: Int,
) : (PaywallProduct) -> Unit {
    /**
     * The argument is ignored; both modes report the bound product's index, or -1 if items lacks
     * it.
     */
    override fun invoke(it: PaywallProduct) {
        when (mode) {
            0 -> onIndexChanged(items.indexOf(product))
            else -> onIndexChanged(items.indexOf(product))
        }
    }
}
