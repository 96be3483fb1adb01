/*
 * Returns a copy of the preferences with lastNewFeedsCount set, where this@ reads the constructor
 * value and not the builder property of the same name.
 */
package app.preferences

import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy

class SetLastNewFeedsCountUpdate(private val lastNewFeedsCount: Int) :
  suspend (AppPreferencesProto) -> AppPreferencesProto {
  override suspend fun invoke(prefs: AppPreferencesProto): AppPreferencesProto {
    return prefs.copy { this.lastNewFeedsCount = this@SetLastNewFeedsCountUpdate.lastNewFeedsCount }
  }
}
