package blocks

import app.valbeza.screens.DashboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlin.coroutines.Continuation

/**
 * A view model's start block (owner, completion, kind). Kind 13 is the search screen's: the typed query reaches the
 * search input once typing has paused for the screen's debounce.
 */
class LaunchBlock(private val owner: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    @OptIn(FlowPreview::class)
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        13 -> {
            val viewModel = owner as DashboardViewModel
            viewModel.searchQuery.debounce { viewModel.debouncedState.value }.collect { viewModel.searchInput.value = it }
        }
        else -> throw IllegalStateException("no kind $kind")
    }
}
