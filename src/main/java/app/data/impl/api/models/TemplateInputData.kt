package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/** One media input a multimedia template asks for; contentType is "photo", "video" or "ai_profile". */
data class TemplateInputData(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("default_url") val defaultUrl: String?,
    @SerializedName("required") val required: Boolean,
    @SerializedName("content_type") val contentType: String,
    @SerializedName("constraints") val constraints: InputConstraintsData?,
)
