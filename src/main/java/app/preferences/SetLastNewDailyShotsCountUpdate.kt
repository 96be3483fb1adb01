/*
 * Returns a copy of the preferences with lastNewDailyShotsCount set, where the labelled this@
 * reference reads the constructor value and not the builder property of the same name.
 */
package app.preferences

import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy

class SetLastNewDailyShotsCountUpdate(private val lastNewDailyShotsCount: Int) :
  suspend (AppPreferencesProto) -> AppPreferencesProto {
  override suspend fun invoke(prefs: AppPreferencesProto): AppPreferencesProto {
    return prefs.copy { this.lastNewDailyShotsCount = this@SetLastNewDailyShotsCountUpdate.lastNewDailyShotsCount }
  }
}
