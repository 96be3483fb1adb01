package app.data.impl.api.models

import xp.b_2

/**
 * Either field may be null independently of the other.
 */
data class PreselectedSegmentConfig(
    @b_2("tags")
    val tags: String?,
    @b_2("subtags")
    val subtags: String?
)
