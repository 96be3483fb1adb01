package transforms

import app.analytics.events.MagicCategory
import kotlin.coroutines.Continuation

/**
 * A combine's transform (arity, completion, kind). Kind 2 is the search screen's local search: the items of the
 * dashboard's categories whose name holds the query (case ignored); a blank query finds nothing.
 */
class CombineBlock(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Any?, String) -> List<Any?> {
    override suspend fun invoke(categories: Any?, query: String): List<Any?> = when (kind) {
        2 -> if (query.isBlank()) emptyList() else (categories as List<*>)
            .flatMap { (it as MagicCategory).items }
            .filter { it.name.contains(query.trim(), ignoreCase = true) }
        else -> throw IllegalStateException("no kind $kind")
    }
}
