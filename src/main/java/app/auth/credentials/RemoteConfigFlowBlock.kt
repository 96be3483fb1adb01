package app.auth.credentials

import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of a [RemoteConfigRepository] state flow: [ConfigErrorHandler]'s retried collection of the entry that
 * [kind] selects, paired as its handler kinds are (kind - 1): 1: android_release, 3: remote_banners, other: meta.
 */
internal class RemoteConfigFlowBlock(private val repository: RemoteConfigRepository, private val kind: Int) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val handler = ConfigErrorHandler(kind - 1, repository)
        when (kind) {
            1 -> handler.collectAndroidRelease(collector)
            3 -> handler.collectRemoteBanners(collector)
            else -> handler.collectMeta(collector)
        }
    }
}
