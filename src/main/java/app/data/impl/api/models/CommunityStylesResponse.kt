package app.data.impl.api.models

import xp.b_2

/**
 * Text maps are keyed by locale; mapToDomain requires each to hold "en".
 */
data class CommunityStylesResponse(
    @b_2("community_item") val communityItem: MagicItemData,
    @b_2("created") val created: String,
    @b_2("description") val description: Map<String, String>,
    @b_2("id") val id: String,
    @b_2("title") val title: Map<String, String>,
    @b_2("placeholder") val placeholder: Map<String, String>,
    @b_2("updated") val updated: String,
)
