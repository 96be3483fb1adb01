/*
 * Loads the paywall for a placement id. Kind 0 returns it; any other kind also logs its show flow
 * through Selnodex and returns Unit.
 */
package app.account

import com.selnodex.Selnodex

class ShowFlowSuspendLambda(
    private val repository: PaywallProductRepository,
    private val params: Placement,
    private val kind: Int
) { suspend fun invokeSuspend(): Any = when (kind) {
    0 -> repository.loadPaywall(params.id, false)
    else -> {
        val paywall = repository.loadPaywall(params.id, false)
        Selnodex.logShowFlow(paywall.configuration.paywall)
        Unit
    }
} }
