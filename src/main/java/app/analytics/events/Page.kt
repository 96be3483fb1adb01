/*
 * Holds one page of items along with its page number and the overall page and item totals.
 */
package app.analytics.events

data class Page(
    val items: List<Any>,
    val page: Int,
    val totalPages: Int,
    val totalItems: Int
)
