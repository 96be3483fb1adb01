package loading.state

import app.analytics.events.StoryboardShot

/**
 * The storyboard card's state: nothing asked yet, loading, generating (started at, shots done of
 * the total), processing (the storyboard job's generated shots to pick from, at their aspect ratio) or failed.
 * Loading is the singleton [LoadingState].
 */
interface StoryboardGenerationUiState {
    object Idle : StoryboardGenerationUiState {
        override fun toString() = "Idle"
    }

    object Failed : StoryboardGenerationUiState {
        override fun toString() = "Failed"
    }

    data class Generating(val generationStartedAt: String?, val generated: Int?, val total: Int?) : StoryboardGenerationUiState

    data class Processing(val jobId: String, val aspectRatio: Float, val shots: ArrayList<StoryboardShot>) : StoryboardGenerationUiState

    companion object {
        val Loading: StoryboardGenerationUiState = LoadingState.INSTANCE
    }
}
