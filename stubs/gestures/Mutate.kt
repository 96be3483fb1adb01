// Stands in for Compose foundation's MutatePriority and MutatorMutex.mutate's block under the made-up names of gestures:
// MutateBlock runs [block] holding [mutex] at [priority] (started as a coroutine scope's block).
package gestures

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias InputPriority = MutatePriority

class MutateBlock(
    private val priority: MutatePriority,
    private val mutex: MutatorMutex,
    private val block: suspend () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = mutex.mutate(priority) { block() }
}
