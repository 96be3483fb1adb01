package app.combine

/** combine's transform of two flows ([kind] 15: the shown screen and the preselected subtags): the two values as a pair. */
class PairCombiner(private val arity: Int, completion: Any?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = first to second
}
