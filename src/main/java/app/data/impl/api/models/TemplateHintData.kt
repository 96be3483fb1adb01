package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/** The prompt hint of a multimedia template, with the prompt's length bounds. */
data class TemplateHintData(
    @SerializedName("placeholder") val placeholder: String?,
    @SerializedName("constraints") val constraints: Constraints?,
) {
    data class Constraints(
        @SerializedName("min_length") val minLength: Int?,
        @SerializedName("max_length") val maxLength: Int?,
    )
}
