package app.viewer

import app.analytics.events.MagicCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Selects from the dashboard's sections state as [kind] picks; 29 (and others): the loaded
 * sections (nulls left out), skipping the states where nothing is loaded or the load failed.
 */
class SectionSelectorFlow(private val sections: StateFlow<Result<List<MagicCategory?>>?>, private val kind: Int) : Flow<List<MagicCategory>> {
    override suspend fun collect(collector: FlowCollector<List<MagicCategory>>) {
        when (kind) {
            else -> sections.collect { state -> state?.getOrNull()?.let { collector.emit(it.filterNotNull()) } }
        }
    }
}
