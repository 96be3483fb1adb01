package app.data.impl.api.models

import app.domain.entities.ValbeTor
import hd.toMagic
import com.google.gson.annotations.SerializedName

/** One auto-remix of the "items" array: its id and the magic it made. */
data class ValbeTorData(
    @SerializedName("id") val id: String,
    @SerializedName("magic") val magic: MagicResponse,
)

fun ValbeTorData.toDomain() = ValbeTor(id, magic.toMagic())
