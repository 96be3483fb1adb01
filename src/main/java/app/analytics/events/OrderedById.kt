/*
 * A label provider that wraps a private id and exposes it read-only as orderedId.
 */
package app.analytics.events

data class OrderedById(private val id: String) : LabelProvider {
    val orderedId: String
        get() = id
}
