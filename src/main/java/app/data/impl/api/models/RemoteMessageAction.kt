package app.data.impl.api.models

import serialization.SerializedKey

/**
 * Both ids are required strings; wire keys use snake_case, unlike the properties.
 */
data class RemoteMessageAction(
    @field:SerializedKey("target_message_id") val targetMessageId: String,
    @field:SerializedKey("button_id") val buttonId: String
)
