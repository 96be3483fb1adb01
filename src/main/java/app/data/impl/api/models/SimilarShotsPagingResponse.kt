package app.data.impl.api.models

import xp.b_2

/**
 * Item type T is generic; nextOffset may be null alongside hasMore.
 */
data class SimilarShotsPagingResponse<T>(
    @b_2("templates")
    val items: List<T>,
    @b_2("has_more")
    val hasMore: Boolean,
    @b_2("next_offset")
    val nextOffset: Int?,
)
