package app.data.impl.api.models

import xp.b_2

/**
 * No range checks here; topK and offset are passed as given.
 */
data class SimilarShotsRequest(
    @b_2("selected_template")
    val selectedTemplate: String,
    @b_2("top_k")
    val topK: Int,
    @b_2("offset")
    val offset: Int
)
