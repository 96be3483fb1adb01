package blocks

import app.analytics.events.PaywallTrigger
import app.settings.SettingsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The settings view model's flow bodies by [kind]: 26 emits the settings paywall's placement as it loads (a Result of
 * its fetch, whose products the screen's paywall shows).
 */
class SuspendBlock(private val owner: SettingsViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            26 -> collector.emit(owner.paymentsRepository.loadPaywall(PaywallTrigger.SETTINGS_PAYWALL))
            else -> throw IllegalArgumentException("SuspendBlock kind $kind")
        }
    }
}
