package app.data.impl.api.models

import app.domain.entities.ValbeTor
import hd.toMagic
import serialization.SerializedKey

/** One auto-remix of the "items" array: its id and the magic it made. */
data class ValbeTorData(
    @SerializedKey("id") val id: String,
    @SerializedKey("magic") val magic: MagicResponse,
)

fun ValbeTorData.toDomain() = ValbeTor(id, magic.toMagic())
