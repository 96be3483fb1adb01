package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/** Asks for the magic items with these ids. */
data class GetMagicBody(
    @SerializedName("ids") val ids: List<String>,
)
