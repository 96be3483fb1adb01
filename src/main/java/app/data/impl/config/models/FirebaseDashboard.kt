package app.data.impl.config.models

import xp.b_2

/**
 * dailyShots is the only nullable section, and its templateId and tag may each be null too, so
 * callers must check both levels.
 */
data class FirebaseDashboard(
    @b_2("base_urls") val dashboardBaseUrls: BaseUrls,
    @b_2("feed") val feed: Feed,
    @b_2("magic") val magic: Magic,
    @b_2("daily_shots") val dailyShots: DailyShots?,
    @b_2("exclude_magic") val excludeMagic: List<String>,
) {
    /**
     * In DEFAULT, beta and staging hold the same URL and only prod differs.
     */
    data class BaseUrls(
        @b_2("beta") val beta: String,
        @b_2("prod") val prod: String,
        @b_2("staging") val staging: String,
    )

    data class Feed(
        @b_2("collection") val collection: String
    )

    data class Magic(
        @b_2("categories_path") val categoriesPath: String
    )

    data class DailyShots(
        @b_2("template_id") val templateId: String?,
        @b_2("tag") val tag: String?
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
