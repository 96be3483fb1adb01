package app.chat.ai

import android.net.Uri
import android.util.Log
import app.data.impl.AnalyticsRepositoryImpl
import app.domain.repositories.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Only carries the analytics repository; it has no behaviour of its own.
 */
class AnalyticsHolder(
    val analyticsRepository: AnalyticsRepository,
) {
    /** The deferred deep link that the install attribution carried ("af_dp", AnalyticsRepositoryImpl.deepLinkValue), as a Uri. */
    val pendingDeepLinks: Flow<Uri> =
        (analyticsRepository as? AnalyticsRepositoryImpl)?.deepLinkValue?.filterNotNull()?.map { Uri.parse(it) } ?: emptyFlow()

    /** The main screen's open requests that a deep link makes: a magic video (category id, item id) or the chat's prompt editor. */
    val openRequests = MutableSharedFlow<OpenRequest>(replay = 1)

    /** Internal builds only: each deep link is written to the log with where it came from. */
    fun recordDebugDeepLink(uri: Uri, source: String) {
        Log.d("DeepLink", "$source: $uri")
    }

    suspend fun openMagicVideo(categoryId: String, itemId: String) = openRequests.emit(OpenRequest.MagicVideo(categoryId, itemId))

    suspend fun openPromptEditor(templateId: String?, prompt: String?, apiId: String?, model: String?) =
        openRequests.emit(OpenRequest.PromptEditor(templateId, prompt, apiId, model))

    sealed class OpenRequest {
        data class MagicVideo(val categoryId: String, val itemId: String) : OpenRequest()
        data class PromptEditor(val templateId: String?, val prompt: String?, val apiId: String?, val model: String?) : OpenRequest()
    }
}
