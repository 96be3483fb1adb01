package hd

import app.analytics.events.MediaType2
import app.domain.entities.CommunityType
import app.domain.entities.OutputMediaType

/** The server's values of the template enums, as the mappers read them (by api value; an unknown one is NONE). */
fun CommunityType.Companion.fromApiValue(value: String?): CommunityType =
    CommunityType.entries.firstOrNull { it.apiValue == value } ?: CommunityType.NONE

fun OutputMediaType.Companion.fromApiValue(value: String?): OutputMediaType =
    OutputMediaType.entries.firstOrNull { it.apiValue == value } ?: OutputMediaType.NONE

/** A template's media type by its name in any case ("photo", "ai_profile"); a missing or unknown one is a photo. */
fun parseMediaType(value: String?): MediaType2 =
    MediaType2.entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: MediaType2.PHOTO
