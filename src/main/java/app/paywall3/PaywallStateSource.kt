package app.paywall3

import app.analytics.events.Flag
import kotlinx.coroutines.flow.Flow

/**
 * Contract for a paywall state holder. EmptyPaywallState implements fetch and submit by returning
 * Unit.
 */
interface PaywallStateSource {
    val value: Flow<String?>

    suspend fun fetch()

    suspend fun submit(subscription: Flag)
}
