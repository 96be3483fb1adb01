// Stands in for the stdlib's mapOf(vararg pairs) under the made-up name app.collections.EventParams.
package app.collections

object EventParams {
    @JvmStatic fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
}
