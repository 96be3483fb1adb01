package app.generation.state

/**
 * State of an AI profile's upload and generation, shown by the processing screen:
 * [Idle], [Uploading], [UploadingFailed], [Generating], [GenerationPostponed], [GenerationFailed], [Success].
 */
sealed interface GenerationState

/** Nothing started yet. */
data object Idle : GenerationState

/** Photos are being uploaded; [progress] runs from 0 to 1. */
open class Uploading(@JvmField val progress: Float) : GenerationState {
    override fun equals(other: Any?) = other is Uploading && other.progress == progress
    override fun hashCode() = progress.hashCode()
}

/** Upload progress as the view model publishes it. */
class GenerationProgress(progress: Float) : Uploading(progress)

/** The upload failed. */
data object UploadingFailed : GenerationState

/** The generation failed. */
data object GenerationFailed : GenerationState

/** Generation asked for with no magic item to generate from. */
data object MissingMagicItem : GenerationState {
    @JvmField val a = this
}
