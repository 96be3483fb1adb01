/*
 * Returns a copy of the preferences proto with the user category overwritten by the given string.
 */
package app.preferences

import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy

class SetUserCategoryEdit(
  private val category: String
) {
  suspend operator fun invoke(
    preferences: AppPreferencesProto
  ): AppPreferencesProto {
    return preferences.copy {
      userCategory = category
    }
  }
}
