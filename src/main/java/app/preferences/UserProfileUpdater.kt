/*
 * Replaces the whole user profile message in a proto copy with the given profile's values.
 */
package app.preferences

import app.analytics.events.UserProfile
import app.glam.proto.AppPreferencesProto
import app.glam.proto.UserProfileProto
import app.glam.proto.copy

class UserProfileUpdater(private val profile: UserProfile) {

    suspend fun update(proto: AppPreferencesProto): AppPreferencesProto = proto.copy {

        // A new builder is used, so no field of the old stored profile carries over; a null email
        // is stored as an empty string.
        userProfileProto = UserProfileProto.newBuilder()
            .setUsername(profile.username)
            .setEmail(profile.email ?: "")
            .setAvatarUrl(profile.avatarUrl)
            .setInstagram(profile.instagram)
            .setRecordId(profile.recordId)
            .setDisplayName(profile.displayName)
            .setPersonId(profile.personId)
            .build()

    }
}
