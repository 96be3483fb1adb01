package app.data.impl.api.models

import serialization.SerializedKey

/**
 * Only prompts is nullable, defaulting to null, unlike id and title.
 */
data class Action(
    @SerializedKey("id") val id: String,
    @SerializedKey("title") val title: String,
    @SerializedKey("prompts") val prompts: List<Prompt>? = null
)
