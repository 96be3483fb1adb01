package app.account

import app.analytics.events.BillingState
import app.analytics.events.Idle
import app.analytics.events.Ready2
import app.chat.components.parseSubscriptionStatus
import app.paywall3.BillingGateway
import app.paywall3.BillingProfile
import app.paywall3.PaywallStateSource
import app.paywall3.ProductStateSource
import app.paywall3.ProfileResultCallback
import com.selnodex.Selnodex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds the billing state loaded from the Selnodex profile, combined with
 * the local purchase and subscription overrides.
 */
class SubscriptionSync(
    private val coroutineScope: CoroutineScope,
    billingGateway: BillingGateway,
    private val hasPurchasesOverride: ProductStateSource,
    private val subscriptionOverride: PaywallStateSource,
) {
    private val mutableState = MutableStateFlow<BillingState>(Idle)
    /**
     * combine emits only after each of the three sources has emitted once. Until then readers get
     * Loading, and overrides are applied on top of every profile value.
     */
    private val state: StateFlow<BillingState> = combine(
        mutableState,
        hasPurchasesOverride.value,
        subscriptionOverride.value,
    ) { billing, hasPurchases, subscription ->
        billing.withOverrides(hasPurchases, subscription)
    }
        .stateIn(
            coroutineScope,
            SharingStarted.Eagerly,
            Idle,
        )

    /**
     * The profile is loaded once, at construction. refresh() re-fetches only the two override
     * sources, never the profile.
     */
    init {
        coroutineScope.launch {
            fetchProfile()
        }
    }

    suspend fun refresh() {
        hasPurchasesOverride.fetch()
        subscriptionOverride.fetch()
    }

    fun getState(): StateFlow<BillingState> {
        return state
    }

    suspend fun fetchProfile() {
        // This turns Selnodex's callback API into a suspending call. The callback wrapper receives
        // the continuation, so fetchProfile waits until that wrapper resumes it.
        val profile = suspendCancellableCoroutine<BillingProfile> { cont ->
            val callback = ProfileResultCallback(cont)
            Selnodex.getProfile(callback)
        }
        // Replacing Loading with Ready makes the combined state recompute with the current
        // override values.
        mutableState.value = Ready2(profile.subscription, profile.hasPurchases)
    }

    suspend fun updateHasPurchases(value: Boolean) {
        hasPurchasesOverride.submit(
            override = value,
        )
    }
}

/** An override that is set replaces the store's answer; Idle stays Idle until the store has answered. */
private fun BillingState.withOverrides(hasPurchases: Boolean?, subscription: String?): BillingState =
    if (this is Ready2) Ready2(subscription?.let(::parseSubscriptionStatus) ?: this.subscription, hasPurchases ?: this.hasPurchases) else this
