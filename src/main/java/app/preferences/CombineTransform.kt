package app.preferences

import kotlin.coroutines.Continuation

/**
 * Combines two flows' values; kind 1 (and others): the custom environment's dashboard collection
 * (second) when one is set (the stored empty text is none), else the remote categories path (first).
 */
class CombineTransform(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        else -> (second as String?)?.ifEmpty { null } ?: first
    }
}
