package app.data.impl.config.models

import serialization.SerializedKey

/**
 * As a data class, two pages are equal only when all five fields match.
 */
data class CommunityFeedPageConfigurationModel(
    @SerializedKey("title")
    val title: String,
    @SerializedKey("id")
    val id: String,
    @SerializedKey("fallback_title")
    val fallbackTitle: String,
    @SerializedKey("title_key")
    val titleKey: String,
    @SerializedKey("path")
    val path: String
)
