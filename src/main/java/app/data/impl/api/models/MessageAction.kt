package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/** What a tapped message action puts in the input, and whether it runs the whole generation flow. */
data class MessageAction(
    @SerializedName("prompt") val prompt: String,
    @SerializedName("need_full_flow") val needFullFlow: Boolean,
)
