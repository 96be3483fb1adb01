/*
 * Returns a copy of the app preferences with profileWasTapped set to true, whatever it held
 * before.
 */
package app.preferences

import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy

class ProfileWasTappedUpdate: suspend (AppPreferencesProto) -> AppPreferencesProto {
    override suspend fun invoke(proto: AppPreferencesProto): AppPreferencesProto = proto.copy {
        profileWasTapped = true
    }
}
