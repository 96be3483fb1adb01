package app.auth.credentials

import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of a [RemoteConfigRepository] value flow: [RemoteConfigRecovery.collect]'s entry that [kind] selects (1:
 * android_experiments, 3: custom_environments, 5: custom_paywall_triggers, 7: the dashboard, read by DashboardEmitter,
 * 9: enabled_experiments, 11: magic_video, other: paywall_triggers), read and emitted, retried, each failure reported
 * under the entry's key. A dashboard that the config doesn't hold fails DashboardEmitter's cast: it is reported and
 * retried, never emitted, so the flow keeps its default.
 */
internal class RemoteConfigValueBlock(private val repository: RemoteConfigRepository, private val kind: Int) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = RemoteConfigRecovery(repository, kind).collect(collector)
}
