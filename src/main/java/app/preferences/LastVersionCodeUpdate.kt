/*
 * Returns a copy of the app preferences with lastVersionCode set to the given value, keeping every
 * other field.
 */
package app.preferences

import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy

class LastVersionCodeUpdate(private val versionCode: Long): suspend (AppPreferencesProto) -> AppPreferencesProto {
    override suspend fun invoke(proto: AppPreferencesProto): AppPreferencesProto = proto.copy {
        lastVersionCode = versionCode
    }
}
