/*
 * Copies a picked photo (case 0) or video (any other case) into the cache manager. The outcome,
 * success or failure, is published as a ChatMessageWrapper on isProcessing or isSaving.
 */
package app.ui.picker

import android.net.Uri

import app.analytics.events.PhotoSelectionError
import app.media.ChatMessageWrapper

import kotlinx.coroutines.CoroutineScope

class UriProcessingCoroutine(
    val viewModel: MagicItemViewModel,
    val uri: Uri,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val analyticsRepository = viewModel.analyticsRepository

        when (caseIndex) {
            0 -> {
                val state = viewModel.isProcessing
                // map turns a cached File into a file Uri and passes a failure through unchanged.
                val cachedUri = viewModel.cacheManager.cacheImage(uri).map(Uri::fromFile)
                val error = cachedUri.exceptionOrNull()

                // A failure is sent both as an analytics event and as a logged error, and a null
                // message becomes an empty string in the event.
                error?.let {
                    analyticsRepository.trackEvent(
                        PhotoSelectionError(
                            message = it.message ?: ""
                        )
                    )
                    analyticsRepository.logError(it.message, it)
                }
                // This is set in both outcomes, so observers also receive a failed Result.
                state.value = ChatMessageWrapper(cachedUri)
            }

            else -> {
                val state = viewModel.isSaving
                val cachedUri = viewModel.cacheManager.cacheVideo(uri).map(Uri::fromFile)
                val error = cachedUri.exceptionOrNull()

                // Unlike the photo path, a video failure is only logged and sends no
                // selection-error event.
                error?.let {
                    analyticsRepository.logError(it.message, it)
                }

                state.value = ChatMessageWrapper(cachedUri)
            }
        }
    }
}
