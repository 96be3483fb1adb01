package mainscreen

import kotlin.coroutines.Continuation

/**
 * The condition a "ready" flow is awaited on (MainActivity waits for the community tab's data with
 * it): a value counts once it is true.
 */
class ReadyPredicate(
    private val kind: Int,
    continuation: Continuation<*>?,
    private val arg: Int,
) : suspend (Boolean) -> Boolean {
    override suspend fun invoke(value: Boolean): Boolean = value
}
