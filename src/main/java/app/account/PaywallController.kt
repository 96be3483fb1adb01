package app.account

import android.content.Context
import app.analytics.events.AccountStatus
import app.analytics.events.BillingState
import app.analytics.events.PaywallTrigger
import app.chat.components.toSubscriptionStatus
import app.interop.PaywallsRepository
import app.interop.PurchasesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PaywallController(
    private val context: Context,
    scope: CoroutineScope,
    val userPayment: SubscriptionSync,
    val paywalls: PaywallsRepository,
    val purchases: PurchasesRepository,
) {

    /**
     * Eagerly starts collecting at construction. LOADING shows only until userPayment.state first
     * emits.
     */
    val paywallState =
        userPayment.getState()
            .map {
                it.toSubscriptionStatus
            }
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                AccountStatus.LOADING,
            )

    val isPremium =
        userPayment.getState()
            .map { it.isPremium }
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                false,
            )

    val isSubscribed =
        userPayment.getState()
            .map {
                it.isPremium
            }
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                false,
            )

    val paywallFlow = paywalls.paywallFlow

    /** The account status (paywallState) under the name the settings screen reads it by. */
    val userLevel get() = paywallState

    /**
     * Free maps to null, the same as the initial value, so null means no confirmed purchase; callers read true.
     */
    val purchaseStatus =
        userPayment.getState()
            .map {
                if (it.isPremium) true else null
            }
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                null,
            )

    suspend fun loadPaywall(trigger: PaywallTrigger) = paywalls.loadPlacementConfig(trigger)

    suspend fun refreshSubscription() {
        userPayment.refresh()
    }

    /** refreshSubscription as the settings paywall's purchase step calls it. */
    suspend fun refresh() = refreshSubscription()

    /** The account's subscription status (LOADING until the billing state is known) as the view models read it. */
    val subscriptionStatus get() = paywallState

    /** The account status (paywallState) under the name the viewer's watermark check reads it by. */
    val status get() = paywallState

    /** The products that each trigger's paywall offers (the custom triggers' overrides), as the onboarding prices them. */
    val products get() = (paywalls as PaywallProductRepository).productMapFlow

    /** The store's purchase flow (purchases) under the name the purchase coroutine reads it by. */
    val purchaser: PurchasesRepository get() = purchases
}

/** A trial counts as premium, as an active subscription does. */
private val BillingState.isPremium: Boolean
    get() = toSubscriptionStatus == AccountStatus.ACTIVE || toSubscriptionStatus == AccountStatus.TRIAL
