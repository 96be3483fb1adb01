package app.di.modules

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The user's properties as a stats flow reads them: [kind] 24 hands on [upstream]'s values. Other kinds aren't written. */
class UserStateFlow(val upstream: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
        24 -> upstream.collect { collector.emit(it) }
        else -> throw IllegalStateException("no kind $kind")
    }
}
