package app.ui.compose

import app.di.modules.ApplicationPropertiesMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The ads studio mode's price from the generation modes: kind 0 a generation's (mapper kind 4), 1 a completion's (5). */
class ModePriceFlow(private val upstream: Flow<*>, private val owner: ListUtils, private val kind: Int) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ApplicationPropertiesMapper<Any?, Int>(collector, owner, if (kind == 0) 4 else 5))
    }
}
