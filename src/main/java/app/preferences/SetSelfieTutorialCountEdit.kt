/*
 * Overwrites the selfie tutorial showed count in a copy of the preferences proto, storing count as
 * given rather than adding to it.
 */
package app.preferences

import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy

/**
 * Sets the selfie tutorial showed count.
 */
class SetSelfieTutorialCountEdit(
  private val count: Int
) {
  suspend operator fun invoke(
    preferences: AppPreferencesProto
  ): AppPreferencesProto {
    return preferences.copy {
      selfieTutorialShowedCount = count
    }
  }
}
