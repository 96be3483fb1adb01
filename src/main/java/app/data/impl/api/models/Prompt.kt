/*
 * Gson model pairing a prompt text with its should_auto_send flag.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class Prompt(
    @SerializedName("prompt") val prompt: String,
    @SerializedName("should_auto_send") val shouldAutoSend: Boolean,
)
