/*
 * Describes a dashboard configuration that Gson maps by its @SerializedName keys: per-environment
 * base URLs, a feed collection, a magic categories path, optional daily-shots settings and an
 * exclusion list. It also provides a built-in DEFAULT with the same shape.
 */
package app.data.impl.config.models

import com.google.gson.annotations.SerializedName

data class FirebaseDashboard(
    @SerializedName("base_urls") val dashboardBaseUrls: BaseUrls,
    @SerializedName("feed") val feed: Feed,
    @SerializedName("magic") val magic: Magic,
    @SerializedName("daily_shots") val dailyShots: DailyShots?,
    @SerializedName("exclude_magic") val excludeMagic: List<String>,
) {
    data class BaseUrls(
        @SerializedName("beta") val beta: String,
        @SerializedName("prod") val prod: String,
        @SerializedName("staging") val staging: String,
    )

    data class Feed(
        @SerializedName("collection") val collection: String
    )

    data class Magic(
        @SerializedName("categories_path") val categoriesPath: String
    )

    data class DailyShots(
        @SerializedName("template_id") val templateId: String?,
        @SerializedName("tag") val tag: String?
    )

    companion object {
        @JvmField
        val DEFAULT: FirebaseDashboard = FirebaseDashboard(
            dashboardBaseUrls = BaseUrls(
                beta = "https://beta-dashboard.example/api/app",
                prod = "https://dashboard.example/api/app/geo_scored",
                staging = "https://beta-dashboard.example/api/app"
            ),
            feed = Feed(
                collection = "ranged_feed_ranking"
            ),
            magic = Magic(
                categoriesPath = "magic_categories_ios_community"
            ),
            dailyShots = DailyShots(
                templateId = "chained_daily_shots",
                tag = "daily_shots"
            ),
            excludeMagic = listOf(".*reels.*", ".*slider.*", ".*reel.*")
        )
    }
}
