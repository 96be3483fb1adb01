package app.preferences

import app.interop.StateHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps [upstream] through [repository] as [kind] picks; 6 (and others): each template id to the
 * template the dashboard repository finds under it (cached sections first, then the server), null
 * when none is found.
 */
class RepositoryMappedFlow(private val kind: Int, private val upstream: Flow<*>, private val repository: Any) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            else -> upstream.collect { collector.emit((repository as StateHelper).findItemByNameRemote(it as String)) }
        }
    }
}
