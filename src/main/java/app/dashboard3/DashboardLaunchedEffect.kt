package app.dashboard3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The daily-shots dashboard's effect started once with its content (app.ui.compose3.ScreenComposableLambda kind 2,
 * [kind] 0): the dashboard's schemes are loaded again (the view model's refreshDashboard, which nothing else calls).
 * A flagged guess from the view model: the screen's content is the only place that starts it.
 */
class DashboardLaunchedEffect(private val fragment: DashboardFragment, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 0) { "DashboardLaunchedEffect kind $kind" }
        fragment.viewModel.refreshDashboard()
    }
}
