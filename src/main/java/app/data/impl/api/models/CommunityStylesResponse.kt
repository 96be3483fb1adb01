/*
 * Gson model of a community style from the API. The title, description and placeholder maps key
 * localized text by locale, and mapToDomain resolves them for one locale.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class CommunityStylesResponse(
    @SerializedName("community_item") val communityItem: MagicItemData,
    @SerializedName("created") val created: String,
    @SerializedName("description") val description: Map<String, String>,
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: Map<String, String>,
    @SerializedName("placeholder") val placeholder: Map<String, String>,
    @SerializedName("updated") val updated: String,
)
