/*
 * Holds the minimum and maximum number of items that may be picked; parse turns any input other
 * than a JSONObject into 0/0, which single reports as true.
 */
package app.data.impl.api.models

import kotlinx.serialization.Serializable
import org.json.JSONObject

@Serializable
data class PickCountModel(
    val max: Int,
    val min: Int
) {
    // True when no more than one item can be picked.
    val single: Boolean
        get() = max <= 1 && min <= 1

    companion object {
        fun parse(json: Any): PickCountModel {
            return when (json) {
                is JSONObject -> PickCountModel(json)
                else -> PickCountModel(0, 0)
            }
        }
    }

    /**
     * getInt throws JSONException when either key is missing or not numeric.
     */
    constructor(json: JSONObject) : this(
        max = json.getInt("max"),
        min = json.getInt("min")
    )
}
