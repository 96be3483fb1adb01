package flows

import app.analytics.events.Balance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The coins balance as a number (the settings view model's kind 6): a loaded Balance gives its count; a state with
 * no balance yet is passed over. [kind] is the merged class's index, which changes nothing here.
 */
class TransformedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = upstream.collect { value ->
        when (value) {
            is Balance -> collector.emit(value.balance)
            is Int -> collector.emit(value)
        }
    }
}
