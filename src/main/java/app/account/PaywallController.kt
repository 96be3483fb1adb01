package app.account

import android.content.Context
import app.analytics.events.AccountStatus
import app.analytics.events.PaywallTrigger
import app.interop.PaywallsRepository
import app.interop.PurchasesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PaywallController(
    private val context: Context,
    scope: CoroutineScope,
    val userPayment: SubscriptionSync,
    private val paywalls: PaywallsRepository,
    private val purchases: PurchasesRepository,
) {

    /**
     * Eagerly starts collecting at construction. LOADING shows only until userPayment.state first
     * emits.
     */
    val paywallState =
        userPayment.state
            .map {
                // This when covers both states with no else branch, so a new state must be mapped
                // here.
                when (it) {
                    is PremiumStatusState.Premium -> AccountStatus.ACTIVE
                    PremiumStatusState.Free -> AccountStatus.NONE
                }
            }
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                AccountStatus.LOADING,
            )

    val isPremium =
        userPayment.state
            .map { it is PremiumStatusState.Premium }
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                false,
            )

    val isSubscribed =
        userPayment.state
            .map {
                it is PremiumStatusState.Premium
            }
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                false,
            )

    val paywallFlow = paywalls.paywallFlow

    /**
     * Free maps to null, the same as the initial value, so null means no confirmed purchase; callers read true.
     */
    val purchaseStatus =
        userPayment.state
            .map {
                when (it) {
                    is PremiumStatusState.Premium -> true
                    PremiumStatusState.Free -> null
                }
            }
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                null,
            )

    suspend fun loadPaywall(trigger: PaywallTrigger) = paywalls.loadPlacementConfig(trigger)

    suspend fun refreshSubscription() {
        // Suspends until the state is Premium and discards the value. It never returns while the
        // state stays Free.
        userPayment.state.first { it is PremiumStatusState.Premium }
    }
}
