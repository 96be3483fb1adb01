package app.chat.ai

import app.account.DashboardRepositoryImpl
import kotlin.coroutines.Continuation

/**
 * A dashboard view model's load (the form the decompiled call builds it in: owner, completion, kind). Kind 7 is the
 * daily-shots dashboard's refresh (app.dashboard3.DashboardViewModel): its repository loads the dashboard's schemes
 * again.
 */
class DashboardLoadTask(private val owner: Any?, completion: Continuation<*>?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        7 -> ((owner as app.dashboard3.DashboardViewModel).dashboardRepository as DashboardRepositoryImpl).loadDashboardSchemes()
        else -> throw IllegalStateException("no kind $kind")
    }
}
