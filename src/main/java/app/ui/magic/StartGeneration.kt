package app.ui.magic

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The custom-style editor's generation, launched once its inputs are valid and affordable (InputValidationSuspend
 * kind 2): MagicSaveCoroutine's run (the source prepared, the upload, its analytics and the result kept among the
 * drafts). [continuation] is the merged lambda's, unused here.
 */
class StartGeneration(
    private val viewModel: MagicDetailViewModel,
    @Suppress("unused") private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MagicSaveCoroutine(viewModel).run()
    }
}
