package common

/**
 * An index-dispatch lambda over a list of [items]; [kind] 13 is the content type of a collection row's entry at an
 * index (a row's entries all share one type: null, the lazy list's default). Any other kind is not used here.
 */
class ListLambda(val items: List<*>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = when (kind) {
        13 -> {
            items[index as Int]
            null
        }
        else -> throw IllegalStateException("ListLambda kind $kind")
    }
}
