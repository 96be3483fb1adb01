package app.profile

import app.analytics.events.Active
import app.analytics.events.EmptyInput
import app.analytics.events.SubscriptionChannel
import app.paywall3.BillingProfile
import com.selnodex.models.SelnodexProfile

/** Reads the billing state from a paywall SDK profile: its "premium" access level and its store subscriptions. */
object SelnodexProfileMapper {
    private const val PREMIUM = "premium"

    fun map(profile: SelnodexProfile): BillingProfile = BillingProfile(
        subscription = if (profile.accessLevels[PREMIUM]?.isActive == true) Active(SubscriptionChannel.Play) else EmptyInput,
        hasPurchases = profile.subscriptions.isNotEmpty(),
    )
}
