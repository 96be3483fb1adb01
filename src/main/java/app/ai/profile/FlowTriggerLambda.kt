package app.ai.profile

class FlowTriggerLambda(
    private val viewModel: AiProfileViewModel,
    private val caseIndex: Int,
) {
    suspend fun run() {
        // Indexes 0 and 1 refresh using group avatars; every other index reloads instead.
        when (caseIndex) {
            0,
            1,
            -> {
                viewModel.aiProfileRepository.refreshProfiles(useGroupAvatar = true)
            }

            else -> {
                viewModel.aiProfileRepository.reloadProfiles()
            }
        }
    }
}
