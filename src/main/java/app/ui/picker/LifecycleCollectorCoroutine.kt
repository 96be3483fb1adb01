/*
 * Runs one of three suspending bodies for GenerationFragment, picked by case. Cases 0 and 1
 * collect usesCount and chatStyleEditSource from the fragment's view model. Each passes its values
 * to a GenerationStateCollector built with the same index.
 */
package app.ui.picker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Coroutine bodies started by GenerationFragment; [case] selects which one runs.
class LifecycleCollectorCoroutine(private val fragment: GenerationFragment, private val case: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (case) {
            0 -> {
                fragment.viewModel.usesCount.collectLatest(GenerationStateCollector(fragment, 0))
            }

            1 -> {
                fragment.viewModel.chatStyleEditSource.collectLatest(GenerationStateCollector(fragment, 1))
            }

            else -> {
                // Any other case reruns case 1 each time the lifecycle reaches STARTED and cancels
                // it when the lifecycle drops below that state.
                fragment.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    LifecycleCollectorCoroutine(fragment, 1)
                )
            }
        }
    }
}
