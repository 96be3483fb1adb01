/*
 * Returns a copy of the preferences with lastTimeVisitedApplication set to the given Long as is,
 * where this@ reads the constructor value and not the builder property of the same name.
 */
package app.preferences

import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy

class SetLastTimeVisitedApplicationUpdate(private val lastTimeVisitedApplication: Long) :
  suspend (AppPreferencesProto) -> AppPreferencesProto {
  override suspend fun invoke(prefs: AppPreferencesProto): AppPreferencesProto {
    return prefs.copy { this.lastTimeVisitedApplication = this@SetLastTimeVisitedApplicationUpdate.lastTimeVisitedApplication }
  }
}
