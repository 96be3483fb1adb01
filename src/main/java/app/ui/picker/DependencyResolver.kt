/*
 * Looks up one object in the global Koin container on each call, with caseIndex choosing which
 * class is requested.
 */
package app.ui.picker

import app.account.PaywallController
import app.account.UserIdentityProvider
import app.domain.repositories.AnalyticsRepository
import app.review.InAppReviewHelper
import app.startup.AppStartupTracker

import org.koin.core.context.GlobalContext

class DependencyResolver(owner: Any?, private val caseIndex: Int) : () -> Any? {
    /**
     * Koin must be started before any call, because GlobalContext.get() throws otherwise; nothing
     * is cached, so each call does a fresh lookup.
     */
    override fun invoke(): Any? {
        // Indices outside 0..4 fall back to AnalyticsRepository, the same as 0.
        return when (caseIndex) {
            0 -> GlobalContext.get().get<Any>(AnalyticsRepository::class, null, null)
            1 -> GlobalContext.get().get<Any>(PaywallController::class, null, null)
            2 -> GlobalContext.get().get<Any>(InAppReviewHelper::class, null, null)
            3 -> GlobalContext.get().get<Any>(UserIdentityProvider::class, null, null)
            4 -> GlobalContext.get().get<Any>(AppStartupTracker::class, null, null)
            else -> GlobalContext.get().get<Any>(AnalyticsRepository::class, null, null)
        }
    }
}
