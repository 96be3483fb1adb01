package app.auth.credentials

import app.data.datastore.AppPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * One operator on [upstream], as [kind] picks: 1 the preferences' last visit time, 2 only non-null
 * values, 7 only changed values; others hand the values on as they come.
 */
class FlowOperator(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val flow: Flow<Any?> = when (kind) {
            1 -> upstream.map { (it as AppPreferences).lastTimeVisitedApplication }
            2 -> upstream.filterNotNull()
            7 -> upstream.distinctUntilChanged()
            else -> upstream
        }
        flow.collect(collector)
    }
}
