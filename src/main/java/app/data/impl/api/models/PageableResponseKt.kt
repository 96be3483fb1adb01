@file:JvmName("PageableResponseKt")

package app.data.impl.api.models

/**
 * Map paged items from DTO to Domain while preserving paging metadata.
 */
internal inline fun <T, R> PageableResponse<T>.map(transform: (T) -> R): PageableResponse<R> {
    // Only items are transformed. Page, totalPages and totalItems are copied unchanged, and the
    // one-to-one map keeps the item count.
    return PageableResponse(
        items = this.items.map(transform),
        page = this.page,
        totalPages = this.totalPages,
        totalItems = this.totalItems
    )
}

/**
 * Map paged items from DTO to Domain while preserving paging metadata for offset-based pagination.
 */
internal inline fun <T, R> SimilarShotsPagingResponse<T>.map(transform: (T) -> R): SimilarShotsPagingResponse<R> {
    // Offset-based paging: hasMore and nextOffset pass through untouched.
    return SimilarShotsPagingResponse(
        items = this.items.map(transform),
        hasMore = this.hasMore,
        nextOffset = this.nextOffset
    )
}

/**
 * Map paged items from DTO to Domain while preserving pagination metadata.
 */
internal inline fun <T, R> SearchPageableResponse<T>.map(transform: (T) -> R): SearchPageableResponse<R> {
    // Items sit under data; the pagination object is reused as received.
    return SearchPageableResponse(
        data = SearchPageableResponse.Response(
            items = this.data.items.map(transform),
            pagination = this.data.pagination
        )
    )
}
