/*
 * Returns a proto copy with whatsNewVersion set to the given version; invoking the object as a
 * function does the same as calling set.
 */
package app.preferences

import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy

class WhatsNewVersionSetter(private val version: String, completion: Any? = null) : suspend (AppPreferencesProto) -> AppPreferencesProto {

    override suspend fun invoke(proto: AppPreferencesProto) = set(proto)

    suspend fun set(proto: AppPreferencesProto) = proto.copy {

        whatsNewVersion = version

    }
}
