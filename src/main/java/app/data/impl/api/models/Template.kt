package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/** A template offered in a chat message. */
data class Template(
    @SerializedName("id") val id: String,
    @SerializedName("animation") val animation: String,
    @SerializedName("editable_prompt") val editablePrompt: String,
    @SerializedName("inputs") val inputs: List<TemplateInput>?,
)
