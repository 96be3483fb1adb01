package app.preferences

import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy

/**
 * Sets the new user created flag.
 */
class SetNewUserCreatedEdit {
  suspend operator fun invoke(
    preferences: AppPreferencesProto
  ): AppPreferencesProto {
    return preferences.copy {
      // Sets true whatever the current value; this edit never clears the flag.
      newUserCreated = true
    }
  }
}
