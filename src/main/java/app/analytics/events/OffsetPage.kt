/*
 * Generic page of items with a more-available flag and a nullable next offset.
 */
package app.analytics.events

data class OffsetPage<T>(
    val items: List<T>,
    val hasMore: Boolean,
    val nextOffset: Int?
)
