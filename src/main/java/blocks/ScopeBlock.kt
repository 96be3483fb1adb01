package blocks

import kotlin.coroutines.Continuation

/**
 * A block run in a scope that its caller opens: kind 0 runs the producer [second] against the channel [first]; the
 * others run [second] with the scope they are given (a drag's scope).
 */
class ScopeBlock(private val first: Any?, private val second: Any?, completion: Continuation<*>?, private val kind: Int = 0) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        @Suppress("UNCHECKED_CAST")
        (second as suspend (Any?) -> Any?).invoke(if (kind == 0) first else scope)
    }
}
