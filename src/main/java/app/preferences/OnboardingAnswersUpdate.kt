/*
 * Merges the given answers into the stored onboarding answers map: keys already present take the
 * new values, and other entries stay unchanged.
 */
package app.preferences

import app.glam.proto.AppPreferencesProto

class OnboardingAnswersUpdate(private val answers: LinkedHashMap<String, String>): suspend (AppPreferencesProto) -> AppPreferencesProto {
    override suspend fun invoke(proto: AppPreferencesProto): AppPreferencesProto = AppPreferencesProto.newBuilder(proto).apply {
        putAllOnboardingAnswers(answers)
    }.build()
}
