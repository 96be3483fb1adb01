package loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import operations.launchOperation

/** launchOperation in a view model's scope, as the merged view-model lambdas call it (its default mask last). */
object LaunchHelper {
    fun launch(
        owner: ViewModel,
        block: suspend () -> Any?,
        onStart: (() -> Unit)?,
        onSuccess: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?,
        mask: Int,
    ): Job = owner.viewModelScope.launch { launchOperation(block, onStart, onSuccess, onError).join() }
}
