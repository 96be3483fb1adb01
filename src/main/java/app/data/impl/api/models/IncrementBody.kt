package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/** Names the counter of a feed post that a like or unlike moves. */
data class IncrementBody(
    @SerializedName("field") val field: String,
)
