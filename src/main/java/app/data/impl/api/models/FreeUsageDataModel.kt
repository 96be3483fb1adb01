/*
 * Holds the daily free-use limit and a usage-data id, and can be built either by kotlinx
 * serialization or from an org.json object.
 */
package app.data.impl.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.json.JSONObject

@Serializable
data class FreeUsageDataModel(
    @SerialName("max_free_daily_uses") val maxFreeDailyUses: Int,
    @SerialName("usage_data_id") val usageDataId: String
) {
    companion object {
        // Anything other than a JSON object yields an empty model
        fun parse(json: Any): FreeUsageDataModel {
            if (json is JSONObject) {
                return FreeUsageDataModel(json)
            } else {
                return FreeUsageDataModel(0, "")
            }
        }
    }

    /**
     * getInt and getString throw JSONException when a key is missing or can't be coerced, so parse
     * lets malformed objects fail.
     */
    constructor(json: JSONObject) : this(
        json.getInt("max_free_daily_uses"),
        json.getString("usage_data_id")
    )
}
