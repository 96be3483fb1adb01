package mainscreen

import app.deeplink.AppStartupViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Work that MainActivity launches in the view model's scope. Kind 19 (the home item tapped, after the dashboard's
 * refresh) loads the dashboard's schemes again, as the start does.
 */
class MainViewModelTask(
    private val viewModel: AppStartupViewModel,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dashboardRepository.loadDashboardSchemes()
    }
}
