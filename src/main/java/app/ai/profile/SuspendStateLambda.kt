/*
 * Runs one repository operation on the view model with key, chosen by kind: kinds 0 and 1 update a
 * user field and then reload the current user, kind 2 fetches an AI profile, and any other kind
 * polls an upload response.
 */
package app.ai.profile

import app.account.MediaUploader as DefaultUploadRepository

/**
 * Suspend block run against [viewModel] with [key]; [kind] selects the repository call.
 */
class SuspendStateLambda(
    private val viewModel: AiProfileViewModel,
    private val key: String,
    private val kind: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Returns Unit without touching the repository while ready is false.
                if (!viewModel.ready.value) return Unit
                viewModel.userRepository.updateUserField(key)
                viewModel.userRepository.fetchCurrentUser()
                Unit
            }

            1 -> {
                if (!viewModel.ready.value) return Unit
                viewModel.userRepository.updateUserField(key)
                viewModel.userRepository.fetchCurrentUser()
                Unit
            }

            2 -> {
                viewModel.aiProfileRepository.fetchAiProfile(key)
            }

            else -> {
                (viewModel.uploadRepository as DefaultUploadRepository).pollMagicResponse(key)
            }
        }
    }
}
