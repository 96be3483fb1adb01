/*
 * Models a custom environment entry as nested data classes: the dashboard holds a base URL, a
 * categories order id, and feed and magic paths.
 */
package app.data.impl.config.models

import com.google.gson.annotations.SerializedName

data class CustomEnvironmentItem(
    @SerializedName("dashboard")
    val dashboard: Dashboard
) {
    data class Dashboard(
        @SerializedName("base_url")
        val baseUrl: String,
        @SerializedName("categories_order_id")
        val categoriesOrderId: String,
        @SerializedName("paths")
        val paths: Paths
    ) {
        data class Paths(
            @SerializedName("feed")
            val feed: String,
            @SerializedName("magic")
            val magic: String
        )
    }
}
