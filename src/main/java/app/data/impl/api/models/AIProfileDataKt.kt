/*
 * Converts the Gson-mapped AIProfileData into the analytics AIProfile by copying its fields and
 * taking the name from personInfo.
 */
@file:JvmName("AIProfileDataKt")

package app.data.impl.api.models

import app.analytics.events.AIProfile
import app.analytics.events.AiProfileStatus

/**
 * The final, unnamed constructor argument is always false.
 */
fun AIProfileData.toDomain() = AIProfile(
    avatarUrl = avatarUrl,
    eventId = eventId,
    personId = personId,
    name = personInfo.name,
    // unknown status values fall back to PENDING
    status = AiProfileStatus.entries.firstOrNull { it.value == status } ?: AiProfileStatus.PENDING,
    userId = userId,
    createdAt = createdAt,
    eta = eta,
    false
)
