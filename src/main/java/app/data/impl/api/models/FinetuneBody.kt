package app.data.impl.api.models

import xp.b_2

/**
 * Request body: person_id plus the list of media URLs under media_urls.
 */
data class FinetuneBody(
    @b_2("person_id")
    val personId: String,
    @b_2("media_urls")
    val mediaUrls: List<String>,
)
