/*
 * Returns a copy of the preferences proto with its onboarding answers cleared and every other
 * field kept.
 */
package app.preferences

import app.glam.proto.AppPreferencesProto

class ClearOnboardingAnswersEdit {
  suspend operator fun invoke(
    preferences: AppPreferencesProto,
  ): AppPreferencesProto {
    val edit = AppPreferencesProto.newBuilder(preferences)
    edit.clearOnboardingAnswers()
    return edit.build()
  }
}
