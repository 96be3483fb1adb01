package app.video

/** The video screen's failed state, on which SideEffectCollector case 27 shows "something went wrong". */
class FailureState(val error: Throwable?)

/**
 * What makes a generation's inputs invalid (app.ui.magic.InvalidResult's errors): a missing image, video, generation
 * API or prompt, or a video longer than the limit (SideEffectCollector case 28 raises the too-long dialog's flag).
 */
enum class ValidationError {
    ImageEmpty,
    VideoEmpty,
    GenerationApiEmpty,
    PromptEmpty,
    VideoIsTooLong,
}
