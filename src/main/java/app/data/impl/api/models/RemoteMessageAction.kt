/*
 * Gson-mapped request naming a target message and a button on it.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class RemoteMessageAction(
    @field:SerializedName("target_message_id") val targetMessageId: String,
    @field:SerializedName("button_id") val buttonId: String
)
