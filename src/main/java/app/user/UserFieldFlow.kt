package app.user

import app.data.datastore.AppPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** One field of the stored user data; kind 25 (and others): the banner the user is pinned to (bannerFixed). */
class UserFieldFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect { collector.emit((it as AppPreferences).persistentUserProperties.bannerFixed) }
    }
}
