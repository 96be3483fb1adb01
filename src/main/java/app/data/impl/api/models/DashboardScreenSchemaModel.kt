package app.data.impl.api.models

import xp.b_2

/**
 * layoutStyle, segment and source are required; minVersions and screen may be absent, and
 * mapToDomain fills defaults for them.
 */
data class DashboardScreenSchemaModel(
    @b_2("layout_style")
    val layoutStyle: String,
    @b_2("min_versions")
    val minVersions: MinVersions?,
    @b_2("screen")
    val screen: Screen?,
    @b_2("segment")
    val segment: Segment,
    @b_2("source")
    val source: Source,
) {
    data class MinVersions(
        @b_2("android")
        val android: String?,
    )

    data class Screen(
        @b_2("segments")
        val segments: List<Segment>?,
        @b_2("subtitle")
        val subtitle: String?,
        @b_2("title")
        val title: String?,
        @b_2("shows_create_button")
        val showsCreateButton: Boolean?,
    )

    data class Segment(
        @b_2("icon")
        val icon: String,
        @b_2("title")
        val title: String,
        @b_2("segment_id")
        val segmentId: String?,
    )

    /**
     * mapToDomain picks the source kind from tags or path alone; type is not read there.
     */
    data class Source(
        @b_2("tags")
        val tags: List<String>?,
        @b_2("path")
        val path: String?,
        @b_2("type")
        val type: String,
    )
}
