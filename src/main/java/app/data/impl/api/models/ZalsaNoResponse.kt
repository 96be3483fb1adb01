package app.data.impl.api.models

import xp.SerializedKey

/**
 * Wraps the "items" array; each element maps to one ValbeTorData.
 */
data class ZalsaNoResponse(
    @SerializedKey("items")
    val items: List<ValbeTorData>
)
