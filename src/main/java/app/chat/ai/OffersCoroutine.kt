/*
 * Refreshes a backing source, then mirrors a pair of combined flows into the collector: kind 0
 * pairs subscription state with adapted paywall state, while any other kind pairs coin purchases
 * with the NewWelcomeOffer flag.
 */
package app.chat.ai

import app.account.CoinsRepositoryImpl
import app.analytics.events.FeatureFlag
import app.aiprofile.viewmodel.FlowAdapter
import app.operators.DependentFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

// Emits the combined state of the block selected by kind.
internal class OffersCoroutine(
    private val dependencies: RewardsDependencies,
    private val kind: Int,
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        if (kind == 0) {
            // The refresh finishes before the combination starts; emitAll then suspends for as
            // long as the combined flows emit.
            dependencies.paymentsRepository.refreshSubscription()
            val paymentsRepository = dependencies.paymentsRepository
            // Each emission is Unit, produced once both sources have a value and again whenever
            // either one changes.
            collector.emitAll(
                combine(
                    paymentsRepository.subscriptionState,
                    FlowAdapter(paymentsRepository.paywallState, 12),
                ) { _, _ -> },
            )
        } else {
            dependencies.experimentsRepository.refresh()
            val coinPurchase = (dependencies.coinsRepository as CoinsRepositoryImpl).coinPurchase
            collector.emitAll(
                combine(
                    DependentFlow(coinPurchase, dependencies, 5),
                    dependencies.experimentsRepository.observeFlag(FeatureFlag.NewWelcomeOffer),
                ) { _, _ -> },
            )
        }
    }
}
