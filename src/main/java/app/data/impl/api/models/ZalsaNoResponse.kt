package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/**
 * Wraps the "items" array; each element maps to one ValbeTorData.
 */
data class ZalsaNoResponse(
    @SerializedName("items")
    val items: List<ValbeTorData>
)
