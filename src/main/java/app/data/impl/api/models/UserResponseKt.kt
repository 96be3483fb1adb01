/*
 * Maps the API user record to the domain UserProfile.
 */
@file:JvmName("UserResponseKt")

package app.data.impl.api.models

import app.analytics.events.UserProfile

/**
 * This renames id to recordId and avatar to avatarUrl, and drops photo, tinodeId and verified.
 */
fun UserResponse.mapToDomain(): UserProfile =
    UserProfile(
        recordId = id,
        username = username,
        displayName = displayName,
        instagram = instagram,
        personId = personId,
        email = email,
        avatarUrl = avatar,
    )
