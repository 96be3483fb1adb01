/*
 * Wire model carrying one message's optional "feedback" string, null by default.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class RemoteMessageMetadata(
    @field:SerializedName("feedback") val feedback: String? = null
)
