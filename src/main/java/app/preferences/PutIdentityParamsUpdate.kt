/*
 * Merges identityParams into the identity params map of a copy of the preferences: keys already
 * present take the new value, other keys stay, and an empty map changes nothing.
 */
package app.preferences

import app.glam.proto.AppPreferencesProto
import java.util.LinkedHashMap

class PutIdentityParamsUpdate(private val identityParams: LinkedHashMap<String, String>) :
  suspend (AppPreferencesProto) -> AppPreferencesProto {
  override suspend fun invoke(prefs: AppPreferencesProto): AppPreferencesProto {
    return AppPreferencesProto.newBuilder(prefs).putAllIdentityParams(identityParams).build()
  }
}
