/*
 * Gson model for a pill background's start and end colors, read from snake_case keys.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class PillBackgroundStyleConfig(
    @SerializedName("start_color")
    val startColor: String,
    @SerializedName("end_color")
    val endColor: String
)
