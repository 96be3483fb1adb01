/*
 * Gson data classes for the dashboard screen schema JSON, with each property bound to its
 * snake_case key by @SerializedName. The top-level model nests four types, and mapToDomain reads
 * them all to build the domain DashboardScreenSchema.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class DashboardScreenSchemaModel(
    @SerializedName("layout_style")
    val layoutStyle: String,
    @SerializedName("min_versions")
    val minVersions: MinVersions?,
    @SerializedName("screen")
    val screen: Screen?,
    @SerializedName("segment")
    val segment: Segment,
    @SerializedName("source")
    val source: Source,
) {
    /**
     * Only the Android entry is read, and it becomes minSupportedVersion in the domain schema.
     */
    data class MinVersions(
        @SerializedName("android")
        val android: String?,
    )

    /**
     * Every field is nullable, as is the screen object itself.
     */
    data class Screen(
        @SerializedName("segments")
        val segments: List<Segment>?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("shows_create_button")
        val showsCreateButton: Boolean?,
    )

    data class Segment(
        @SerializedName("icon")
        val icon: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("segment_id")
        val segmentId: String?,
    )

    /**
     * When mapped, tags take precedence over path if both are present.
     */
    data class Source(
        @SerializedName("tags")
        val tags: List<String>?,
        @SerializedName("path")
        val path: String?,
        @SerializedName("type")
        val type: String,
    )
}
