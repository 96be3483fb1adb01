/*
 * Runs a profile action for the request's personId: variant 0 deletes the profile, and any other
 * variant updates the user field.
 */
package app.ui.compose3

import app.analytics.events.AIProfile

class MagicFetchCoroutine(private val owner: AiProfileViewModel, private val request: AIProfile, private val variant: Int) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> owner.aiProfileRepository.deleteProfile(request.personId)
            else -> owner.userRepository.updateUserField(request.personId)
        }
    }
}
