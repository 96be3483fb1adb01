/*
 * Copies a page and transforms each item with the given function. The paging fields (hasMore and
 * nextOffset, or page, totalPages and totalItems) are kept unchanged.
 */
package app.chat.components

import app.analytics.events.OffsetPage
import app.analytics.events.Page

internal fun <T, R> OffsetPage<T>.mapItems(transform: (T) -> R): OffsetPage<R> {
    return OffsetPage(
        items = items.map(transform),
        hasMore = hasMore,
        nextOffset = nextOffset,
    )
}

internal fun Page.mapItems(transform: (Any) -> Any): Page {
    return Page(
        items = items.map(transform),
        page = page,
        totalPages = totalPages,
        totalItems = totalItems,
    )
}
