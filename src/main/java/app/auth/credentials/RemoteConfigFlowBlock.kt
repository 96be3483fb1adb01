package app.auth.credentials

import kotlinx.coroutines.flow.FlowCollector

/**
 * The bodies of [RemoteConfigRepository]'s state flows, chosen by [kind]: 1: android_release, 3: custom_environments,
 * 6: meta (the experiment that the request headers name).
 */
class RemoteConfigFlowBlock(private val repository: RemoteConfigRepository, private val kind: Int) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> ConfigEmitter(0, collector, repository).emit()
            3 -> RemoteConfigFetcher(collector, repository, 1).run()
            else -> ConfigEmitter(2, collector, repository).emit()
        }
    }
}
