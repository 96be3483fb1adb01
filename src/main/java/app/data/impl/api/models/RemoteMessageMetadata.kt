package app.data.impl.api.models

import serialization.SerializedKey

/**
 * Feedback is optional; null means the payload carried no feedback.
 */
data class RemoteMessageMetadata(
    @field:SerializedKey("feedback") val feedback: String? = null
)
