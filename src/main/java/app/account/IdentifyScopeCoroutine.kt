package app.account

import app.data.impl.AnalyticsRepositoryImpl
import com.amplitude.core.events.Identify
import kotlinx.coroutines.flow.collectLatest

// Collects an analytics flow and reports every value to Amplitude.
// Mode 0 collects the experiments flow, any other mode the meta config flow.
internal class IdentifyScopeCoroutine(
    private val repository: AnalyticsRepositoryImpl,
    private val identify: Identify,
    private val mode: Int
) {
    /**
     * Suspends while the flow is collected and returns only when the flow completes.
     */
    suspend operator fun invoke(): Unit {
        if (mode == 0) {
            // First: collect experiments flow
            val handler = ExperimentsIdentifyCoroutine(repository, identify, 0)
            // collectLatest cancels an unfinished handler call when a newer value arrives.
            repository.experimentsFlow.collectLatest { handler(it) }
        } else {
            // Second: collect meta flow
            val flowOrValue = repository.metaConfigFlow
            val handler = ExperimentsIdentifyCoroutine(repository, identify, 1)
            flowOrValue.collectLatest { handler(it) }
        }

        return
    }
}
