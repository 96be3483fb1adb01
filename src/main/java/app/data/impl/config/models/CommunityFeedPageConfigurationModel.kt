/*
 * Describes one community feed page from remote config; as a data class it gets value equality and
 * copy over all five fields.
 */
package app.data.impl.config.models

import com.google.gson.annotations.SerializedName

data class CommunityFeedPageConfigurationModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("fallback_title")
    val fallbackTitle: String,
    @SerializedName("title_key")
    val titleKey: String,
    @SerializedName("path")
    val path: String
)
