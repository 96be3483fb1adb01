package generation

/**
 * The profile item's generation state, by which UiUtils.profileMenuItem picks its look in declaration order:
 * ready (green surface), training or pending (blue), failed (pink), none (the plain icon with its badge).
 */
enum class GenerationState {
    READY,
    TRAINING,
    PENDING,
    FAILED,
    NONE,
}
