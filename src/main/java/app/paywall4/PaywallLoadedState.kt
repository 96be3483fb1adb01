/*
 * Holds what a loaded native paywall shows: texts, an optional image, badge, legal text and
 * call-to-action label, its features and the products on offer. The name, id and products are
 * private and read only through getters.
 */
package app.paywall4

import app.analytics.events.PaywallId
import app.analytics.events.PaywallProduct
import app.domain.entities.MagicBlurHashImageData
import app.theme.ButtonColors

class PaywallLoadedState(
    private val name: String,
    private val paywallId: PaywallId,
    val legalText: String?,
    val image: MagicBlurHashImageData?,
    val title: String,
    val subtitle: String,
    val description: String,
    val sortOrder: Int,
    val highlighted: Boolean,
    val badge: String?,
    val price: ButtonColors?,
    val features: List<Any?>,
    val trialAvailable: Boolean,
    val ctaLabel: String?,
    private val products: ArrayList<PaywallProduct>,
) : PaywallState {
    /**
     * Computed once at construction, for example true for PaywallId.MAIN and false for any id
     * outside these three.
     */
    val recommended = setOf(PaywallId.MORE_COINS, PaywallId.MAIN, PaywallId.DISCOUNT_YEARLY_65).contains(paywallId)

    fun isTrialAvailable(): Boolean = trialAvailable

    fun getName(): String = name

    fun getPaywallId(): PaywallId = paywallId

    /**
     * Hands out the backing ArrayList itself typed as a read-only List.
     */
    fun getProducts(): List<PaywallProduct> = products
}
