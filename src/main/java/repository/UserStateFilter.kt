package repository

import app.analytics.events.EnvironmentPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The user states of [upstream] that [kind] lets through; 1 (and others): only a real user, not the default one made
 * while none is stored (as UserIdentityProvider.fetchUser waits for).
 */
class UserStateFilter(private val upstream: Flow<EnvironmentPreferences>, private val kind: Int) : Flow<EnvironmentPreferences> {
    override suspend fun collect(collector: FlowCollector<EnvironmentPreferences>) {
        upstream.collect { if (!it.isDefaultConfig) collector.emit(it) }
    }
}
