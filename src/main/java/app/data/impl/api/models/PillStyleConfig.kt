/*
 * Gson model pairing a pill's background colors with its text color.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class PillStyleConfig(
    val background: PillBackgroundStyleConfig,
    @SerializedName("text_color")
    val textColor: String
)
