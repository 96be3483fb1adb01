/*
 * Builds the sale pill shown for a sale offer, choosing its paywall trigger from the account
 * status and parsing its hex colours.
 */
package app.account

import android.graphics.Color
import app.data.impl.api.models.OfferConfig
import app.analytics.events.AccountStatus
import app.analytics.events.Pill
import app.analytics.events.PaywallTrigger
import app.analytics.events.PillType

internal class SaleBadgeMapper {
    suspend operator fun invoke(
        saleOffer: Result<OfferConfig.SaleOffer?>?,
        subscriptionState: AccountStatus,
    ): Pill? {
        // Returns null when no result was given, the load failed, there is no sale offer, or the
        // offer has no pill.
        val config = saleOffer?.getOrNull() ?: return null
        val pill = config.pill ?: return null
        val type = PillType.SALE
        // Only ACTIVE uses the active-subscription trigger; every other status uses the
        // no-subscription trigger.
        val maybeTrigger = when (subscriptionState) {
            AccountStatus.ACTIVE -> config.activeSubPaywallTrigger
            else -> config.noActiveSubPaywallTrigger
        }
        // A missing trigger string or one that fromValue does not recognise both fall back to
        // DEFAULT.
        val paywallTrigger = maybeTrigger?.let {
            PaywallTrigger.fromValue(it) ?: PaywallTrigger.DEFAULT
        } ?: PaywallTrigger.DEFAULT
        return Pill(
            title = pill.title,
            subtitle = pill.subtitle,
            type = type,
            paywallTrigger = paywallTrigger,
            textColor = Color.parseColor("#${pill.textColor}"),
            backgroundStartColor = Color.parseColor("#${pill.backgroundColors[0]}"),
            backgroundEndColor = Color.parseColor("#${pill.backgroundColors[1]}"),
        )
    }
}
