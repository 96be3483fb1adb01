/*
 * Pairs each remote config fetch with an error handler that reports failures under that entry's
 * config key, and hands both to RetryFlows.retry. Instances are split by caseIndex parity: odd
 * indexes choose a branch in collect, and even indexes choose a key in handleError. collect builds
 * the handler with index 2k for fetcher k, so index 2k+1 collects entry k and reports its errors
 * under the same key.
 */
package app.auth.credentials

import kotlinx.coroutines.flow.FlowCollector
import media.RetryFlows
import app.di.modules.DashboardEmitter

/**
 * Error reporting and retrying collection for the remote config entries, selected by [caseIndex].
 */
internal class RemoteConfigRecovery(private val store: RemoteConfigRepository, private val caseIndex: Int) {
    /**
     * Any index without its own branch, such as 12 or any odd value, reports under
     * paywall_triggers.
     */
    public suspend fun handleError(pendingError: Throwable) {
        when (this.caseIndex) {
            0 -> {
                store.reportError("android_experiments", pendingError)
                return
            }
            2 -> {
                store.reportError("custom_environments", pendingError)
                return
            }
            4 -> {
                store.reportError("custom_paywall_triggers", pendingError)
                return
            }
            6 -> {
                store.reportError("glam_dashboard", pendingError)
                return
            }
            8 -> {
                store.reportError("enabled_experiments", pendingError)
                return
            }
            10 -> {
                store.reportError("magic_video", pendingError)
                return
            }
            else -> {
                store.reportError("paywall_triggers", pendingError)
                return
            }
        }
    }

    public suspend fun collect(collector: FlowCollector<Any?>) {
        when (this.caseIndex) {
            1 -> RetryFlows.retry(RemoteConfigFetcher(collector, store, 0)::run, RemoteConfigRecovery(store, 0)::handleError)
            // For example, caseIndex 3 runs fetcher case 1 (custom_environments) and reports
            // through handler 2, which names the same key.
            3 -> RetryFlows.retry(RemoteConfigFetcher(collector, store, 1)::run, RemoteConfigRecovery(store, 2)::handleError)
            5 -> RetryFlows.retry(RemoteConfigFetcher(collector, store, 2)::run, RemoteConfigRecovery(store, 4)::handleError)
            // The dashboard entry is emitted by DashboardEmitter instead of RemoteConfigFetcher,
            // and its errors are reported as glam_dashboard.
            7 -> RetryFlows.retry(DashboardEmitter(store, collector, 1)::invoke, RemoteConfigRecovery(store, 6)::handleError)
            9 -> RetryFlows.retry(RemoteConfigFetcher(collector, store, 3)::run, RemoteConfigRecovery(store, 8)::handleError)
            11 -> RetryFlows.retry(RemoteConfigFetcher(collector, store, 4)::run, RemoteConfigRecovery(store, 10)::handleError)
            else -> RetryFlows.retry(RemoteConfigFetcher(collector, store, 5)::run, RemoteConfigRecovery(store, 12)::handleError)
        }
    }
}
