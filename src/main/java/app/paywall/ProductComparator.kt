package app.paywall

import app.analytics.events.PaywallProduct

/**
 * The order of a paywall's products (SizeModifiers kind 13 sorts by it, as the decompiled call builds it with its
 * kind): the cheapest first.
 */
class ProductComparator(private val kind: Int) : Comparator<PaywallProduct> {
    override fun compare(a: PaywallProduct, b: PaywallProduct): Int = a.price.amount.compareTo(b.price.amount)
}
