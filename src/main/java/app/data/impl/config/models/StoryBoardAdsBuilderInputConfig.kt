/*
 * Describes one ads-builder input: an id, optional per-key title and subtitle maps, and a required
 * flag, all read by Gson.
 */
package app.data.impl.config.models

import com.google.gson.annotations.SerializedName

class StoryBoardAdsBuilderInputConfig(
    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: Map<String, String>?,

    @SerializedName("subtitle")
    val subtitle: Map<String, String>?,

    @SerializedName("required")
    val required: Boolean
)
