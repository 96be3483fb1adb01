/*
 * Carries what one paywall needs: its texts, feature list, background media, button styling,
 * display flags and offered products. Most text and media fields are nullable. Products is an
 * ArrayList, so its contents can change after the Paywall is built even though the reference
 * cannot.
 */
package app.analytics.events

import app.domain.entities.MagicBlurHashImageData
import paywall.PurchaseButtonStyle

data class Paywall(
    val name: String,
    val title: String?,
    val subtitle: String?,
    val body: String?,
    val discountPercent: Int,
    val paywallId: PaywallId,
    val features: List<String>,
    val backgroundVideo: String?,
    val blurHashImageData: MagicBlurHashImageData?,
    val openingDelayMs: Long?,
    val hasCustomCloseButton: Boolean,
    val preselectedProductId: String?,
    val offerYearInsteadOfWeek: Boolean,
    val seeAllPlansButtonTitle: String?,
    val purchaseButtonStyle: PurchaseButtonStyle?,
    val purchaseButtonText: String?,
    val shouldDisplayYearWeeklyPrice: Boolean,
    val shouldShowPaywall: Boolean,
    val abTest: String?,
    val products: ArrayList<PaywallProduct>,
)
