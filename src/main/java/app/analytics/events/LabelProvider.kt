/*
 * A sealed label source whose display name is the ordered id, or null for NoLabel.
 */
package app.analytics.events

sealed interface LabelProvider {

    fun getDisplayName(): String? = when (this) {
        is OrderedById -> orderedId
        NoLabel -> null
    }
}
