package app.feed

import kotlin.coroutines.Continuation

/**
 * A combine of a feature flag and a list (the form the decompiled call builds it in: arity, completion, selector).
 * Selector 1 is the dashboard's remix carousel: the remixes while the carousel's flag is on, else none.
 */
class SharingParams(arity: Int, completion: Continuation<*>?, private val selector: Int) : suspend (Boolean?, List<*>) -> List<Any?> {
    override suspend fun invoke(enabled: Boolean?, items: List<*>): List<Any?> = when (selector) {
        1 -> if (enabled == true) items else emptyList<Any?>()
        else -> throw IllegalStateException("no selector $selector")
    }
}
