/*
 * Returns a copy of the preferences with lastSelectedAiProfileId set, where the labelled this@
 * reference reads the constructor value and not the builder property of the same name.
 */
package app.preferences

import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy

class SetLastSelectedAiProfileIdUpdate(private val lastSelectedAiProfileId: String) :
  suspend (AppPreferencesProto) -> AppPreferencesProto {
  override suspend fun invoke(prefs: AppPreferencesProto): AppPreferencesProto {
    return prefs.copy { this.lastSelectedAiProfileId = this@SetLastSelectedAiProfileIdUpdate.lastSelectedAiProfileId }
  }
}
