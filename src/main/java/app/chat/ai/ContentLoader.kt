/*
 * Caches the image at a url on the IO dispatcher and returns a file uri for the cached copy.
 */
package app.chat.ai

import android.content.Context
import android.net.Uri
import app.domain.repositories.AnalyticsRepository
import app.media2.MediaFileStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentLoader(
    private val context: Context,
    private val cacheManager: MediaFileStore,
    private val analyticsRepository: AnalyticsRepository
) {

    @JvmName("fetchContent")
    suspend fun fetchContent(url: String): Result<Uri?> = withContext(Dispatchers.IO) {
        runCatching {
            // A caching failure is logged and becomes a success with a null uri; only exceptions
            // thrown inside this block become a failed Result.
            cacheManager.cacheImage(Uri.parse(url)).onFailure {
                analyticsRepository.logError(message = "Content loader failed", throwable = it)
            }.getOrNull()?.let { Uri.fromFile(it) }
        }
    }
}
