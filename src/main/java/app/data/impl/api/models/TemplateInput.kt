package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/** A filled input of a chat template: a photo or video url, or an AI profile's person id. */
data class TemplateInput(
    @SerializedName("input_key") val inputKey: String,
    @SerializedName("url") val url: String?,
    @SerializedName("preview_url") val previewUrl: String?,
    @SerializedName("type") val type: TemplateInputType,
    @SerializedName("person_id") val personId: String?,
)

enum class TemplateInputType {
    @SerializedName("photo") PHOTO,
    @SerializedName("video") VIDEO,
    @SerializedName("ai_profile") AI_PROFILE,
}
