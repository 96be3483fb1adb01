package app.ui.compose

import kotlinx.coroutines.CoroutineScope

/** The finalizing screen's paywall result (ScreenContentLambda3): bought and affordable, the ad's generation runs. */
class PaywallResultAction(private val viewModel: ListUtils) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ViewModelAction(viewModel, null, 1).invoke(scope)
}
