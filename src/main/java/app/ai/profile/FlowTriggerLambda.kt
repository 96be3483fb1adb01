package app.ai.profile

class FlowTriggerLambda(
    private val viewModel: AiProfileViewModel,
    private val caseIndex: Int,
) {
    suspend fun run() {
        // Indexes 0 and 1 force a reload of the profiles; every other index reloads unless one just ran.
        when (caseIndex) {
            0,
            1,
            -> {
                viewModel.aiProfileRepository.refresh(force = true)
            }

            else -> {
                viewModel.aiProfileRepository.refresh()
            }
        }
    }
}
