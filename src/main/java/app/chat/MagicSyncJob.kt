package app.chat

import app.domain.entities.Magic
import media.Coroutines

/**
 * Wraps MagicEventTracker for one magic so it can be launched as a suspend job; variant is passed
 * through unchanged.
 */
class MagicSyncJob(
    private val viewModel: GenerationChatViewModel,
    private val magic: Magic,
    val variant: Int
) {
    suspend operator fun invoke() {
        // The outcome is deliberately ignored; failures are captured by runSuspend.
        Coroutines.runSuspend {
            viewModel.trackMagicEvent(magic)
        }
    }
}
