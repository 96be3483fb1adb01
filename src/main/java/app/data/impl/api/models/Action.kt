/*
 * Gson model of an action: an id, a title, and an optional list of prompts.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("prompts") val prompts: List<Prompt>? = null
)
