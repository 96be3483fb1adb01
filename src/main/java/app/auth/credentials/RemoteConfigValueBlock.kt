package app.auth.credentials

import app.data.impl.config.models.FirebaseDashboard
import kotlinx.coroutines.flow.FlowCollector

/**
 * The bodies of [RemoteConfigRepository]'s value flows, chosen by [kind]: each reads one remote config entry through
 * the repository's config source and emits it (a failed read is rethrown, so nothing is emitted).
 * 1: android_experiments, 3: enabled_experiments, 5: paywall_triggers, 7: the dashboard, 9: remote_banners,
 * 11: magic_video, 13: custom_paywall_triggers.
 */
class RemoteConfigValueBlock(private val repository: RemoteConfigRepository, private val kind: Int) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> RemoteConfigFetcher(collector, repository, 0).run()
            3 -> RemoteConfigFetcher(collector, repository, 3).run()
            5 -> RemoteConfigFetcher(collector, repository, 5).run()
            // As DashboardEmitter's second body does (that file waits on the config source's own class).
            7 -> collector.emit(repository.firebaseConfig.fetchConfigValue("glam_dashboard", FirebaseDashboard::class).getOrThrow())
            9 -> ConfigEmitter(1, collector, repository).emit()
            11 -> RemoteConfigFetcher(collector, repository, 4).run()
            else -> RemoteConfigFetcher(collector, repository, 2).run()
        }
    }
}
