package app.ui.compose

import app.di.modules.ApplicationPropertiesMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The coin balance as a number (ApplicationPropertiesMapper's kind 2), kind 0 and others. */
class CoinsFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ApplicationPropertiesMapper<Any?, Int>(collector, 2))
    }
}
