package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A loading flag as a screen's state reads it: [kind] 2 hands on [upstream]'s flag as it changes. Other kinds aren't written. */
class LoadingStateFlow(val upstream: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
        2 -> upstream.collect { collector.emit(it as Boolean) }
        else -> throw IllegalStateException("no kind $kind")
    }
}
