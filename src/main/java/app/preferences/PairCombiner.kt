package app.preferences

import kotlin.coroutines.Continuation

/** Combines two flows' latest values into one Pair (first, second), whatever the kind. */
class PairCombiner(arity: Int, completion: Continuation<*>? = null, private val kind: Int = 0) :
    suspend (Any?, Any?) -> Pair<Any?, Any?> {
    override suspend fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> = Pair(first, second)
}
