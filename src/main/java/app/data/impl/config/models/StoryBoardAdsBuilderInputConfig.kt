package app.data.impl.config.models

import serialization.SerializedKey

/**
 * The title and subtitle maps may be null.
 */
class StoryBoardAdsBuilderInputConfig(
    @SerializedKey("id")
    val id: String,

    @SerializedKey("title")
    val title: Map<String, String>?,

    @SerializedKey("subtitle")
    val subtitle: Map<String, String>?,

    @SerializedKey("required")
    val required: Boolean
)
