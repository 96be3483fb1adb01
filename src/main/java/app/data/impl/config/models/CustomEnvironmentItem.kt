package app.data.impl.config.models

import serialization.SerializedKey

/**
 * Mirrors the nested dashboard JSON, with one nested class per object level.
 */
data class CustomEnvironmentItem(
    @SerializedKey("dashboard")
    val dashboard: Dashboard
) {
    data class Dashboard(
        @SerializedKey("base_url")
        val baseUrl: String,
        @SerializedKey("categories_order_id")
        val categoriesOrderId: String,
        @SerializedKey("paths")
        val paths: Paths
    ) {
        /**
         * Feed and magic paths are separate strings from baseUrl.
         */
        data class Paths(
            @SerializedKey("feed")
            val feed: String,
            @SerializedKey("magic")
            val magic: String
        )
    }
}
