package aiprofile.processing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** A menu action that runs [task] in [scope] when invoked, starting at once on the caller's thread. */
class ScopeLauncher(private val scope: CoroutineScope, private val task: suspend CoroutineScope.() -> Unit) : Function0<Unit> {
    override fun invoke() {
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = task)
    }
}
