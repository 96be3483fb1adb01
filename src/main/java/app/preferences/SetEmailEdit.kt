/*
 * Returns a copy of the preferences proto with its email replaced.
 */
package app.preferences

import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy

class SetEmailEdit(
  private val email: String
) {
  suspend operator fun invoke(
    preferences: AppPreferencesProto
  ): AppPreferencesProto {
    return preferences.copy {
      // A bare email here would be the builder's own field.
      this.email = this@SetEmailEdit.email
    }
  }
}
