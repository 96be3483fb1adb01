package app.dialog

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/** A dialog's view model as its confirm action (ActionTask kind 0) reads it: the result its opener waits on. */
class DialogViewModel : ViewModel() {
    private val result = CompletableDeferred<Unit>()

    fun pendingResult(): Deferred<Unit>? = result
}
