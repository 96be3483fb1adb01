package app.auth.credentials

import app.data.impl.config.models.FirebaseDashboard
import kotlinx.coroutines.flow.FlowCollector
import media.RetryFlows

/**
 * The body of a [RemoteConfigRepository] value flow: the entry that [kind] selects, numbered as
 * [RemoteConfigRecovery.collect] numbers them (1: android_experiments, 3: custom_environments, 5: custom_paywall_triggers,
 * 7: the dashboard, 9: enabled_experiments, 11: magic_video, other: paywall_triggers), read and emitted as it does:
 * retried, each failure reported under the entry's key. RemoteConfigRecovery itself waits on DashboardEmitter, which
 * waits on the config source's own class.
 */
internal class RemoteConfigValueBlock(private val repository: RemoteConfigRepository, private val kind: Int) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val (key, fetch) = when (kind) {
            1 -> "android_experiments" to RemoteConfigFetcher(collector, repository, 0)::run
            3 -> "custom_environments" to RemoteConfigFetcher(collector, repository, 1)::run
            5 -> "custom_paywall_triggers" to RemoteConfigFetcher(collector, repository, 2)::run
            7 -> "glam_dashboard" to suspend {
                collector.emit(repository.firebaseConfig.fetchConfigValue("glam_dashboard", FirebaseDashboard::class).getOrThrow())
            }
            9 -> "enabled_experiments" to RemoteConfigFetcher(collector, repository, 3)::run
            11 -> "magic_video" to RemoteConfigFetcher(collector, repository, 4)::run
            else -> "paywall_triggers" to RemoteConfigFetcher(collector, repository, 5)::run
        }
        RetryFlows.retry(fetch) { repository.reportError(key, it) }
    }
}
