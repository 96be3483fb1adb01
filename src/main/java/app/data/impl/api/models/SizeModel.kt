/*
 * Height-and-width pair, serializable by kotlinx and also built from org.json objects.
 */
package app.data.impl.api.models

import kotlinx.serialization.Serializable
import org.json.JSONObject

@Serializable
data class SizeModel(val height: Int, val width: Int) {

    constructor(json: JSONObject) : this(
        height = json.getInt("height"),
        width = json.getInt("width"),
    )

    companion object {
        // Non-JSONObject input yields 0 by 0; a JSONObject lacking either key throws.
        fun parse(json: Any): SizeModel {
            return when (json) {
                is JSONObject -> SizeModel(json)
                else -> SizeModel(0, 0)
            }
        }
    }
}
