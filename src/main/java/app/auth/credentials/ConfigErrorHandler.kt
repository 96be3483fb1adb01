/*
 * Maps a failure to a remote config key and reports it, and pairs config emitters with error
 * handlers through RetryFlows.runWithRetry. Each collect method builds a fresh emitter and handler
 * pair, so this instance's own kind only matters in handle.
 */
package app.auth.credentials

import kotlinx.coroutines.flow.FlowCollector
import media.RetryFlows

internal class ConfigErrorHandler(
    private val kind: Int,
    private val repository: RemoteConfigRepository,
) {
    suspend fun handle(e: Throwable) {
        // Handler kinds are numbered apart from emitter kinds: 2 reports remote_banners and 5
        // reports meta. Kinds with no branch, such as 1 or 3, report nothing.
        when (kind) {
            0 -> repository.reportError("android_release", e)
            2 -> repository.reportError("remote_banners", e)
            4 -> repository.reportError("user_custom_properties", e)
            5 -> repository.reportError("meta", e)
        }
    }

    suspend fun collectAndroidRelease(collector: FlowCollector<Any?>) {
        RetryFlows.runWithRetry(
            emitAction = ConfigEmitter(0, collector, repository)::emit,
            onErrorAction = ConfigErrorHandler(0, repository)::handle,
        )
    }

    suspend fun collectRemoteBanners(collector: FlowCollector<Any?>) {
        RetryFlows.runWithRetry(
            emitAction = ConfigEmitter(1, collector, repository)::emit,
            onErrorAction = ConfigErrorHandler(2, repository)::handle,
        )
    }

    suspend fun collectMeta(collector: FlowCollector<Any?>) {
        RetryFlows.runWithRetry(
            emitAction = ConfigEmitter(2, collector, repository)::emit,
            onErrorAction = ConfigErrorHandler(5, repository)::handle,
        )
    }
}
