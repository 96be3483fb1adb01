package app.paging

import app.analytics.events.Page
import app.data.impl.api.models.PageableResponse

/** A page of a paged list: its items, its number, and the page and item totals. */
typealias PageResult<T> = Page

@Suppress("UNCHECKED_CAST")
fun <T> PageableResponse<T>.toPageResult(): PageResult<T> =
    Page(items as List<Any>, page, totalPages, totalItems)
