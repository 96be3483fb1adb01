/*
 * Trims videos by passing the Uri and millisecond bounds to exportTrimmedVideo, which takes
 * context and cacheManager from here.
 */
package app.magic

import android.content.Context
import android.net.Uri
import app.media2.MediaFileStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoPreprocessor(
    val context: Context,
    val cacheManager: MediaFileStore,
) {

    suspend fun trimVideo(fileUri: Uri?, startMs: Long, endMs: Long): Result<Uri> {
        return trimVideoOnMain(fileUri, startMs, endMs)
    }

    suspend fun trimVideoOnMain(fileUri: Uri?, startMs: Long, endMs: Long): Result<Uri> {
        // So the Transformer is built and started on the main thread.
        return withContext(Dispatchers.Main) {
            exportTrimmedVideo(fileUri, startMs, endMs)
        }
    }
}
