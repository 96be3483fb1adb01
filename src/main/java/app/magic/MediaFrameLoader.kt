/*
 * Loads preview data from a media URI. The video loader samples up to six evenly spaced frames,
 * scales each to 256 pixels wide and returns them as a list. The image loader instead returns an
 * open input stream. Because the result is typed Any?, callers must check which kind they
 * received.
 */
package app.magic

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import media.CloseableMetadataRetriever
import java.net.URL
import kotlin.math.roundToInt

sealed interface MediaFrameLoader {
    suspend operator fun invoke(): Any?

    class VideoFrameLoader(
        private val context: Context,
        private val uri: Uri
    ) : MediaFrameLoader {
        override suspend operator fun invoke(): Any {
            val retriever = CloseableMetadataRetriever()
            try {
            retriever.setDataSource(context, uri)
            val durationMs =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt()
                    ?: 0
            // A missing duration yields 0, so all six samples are taken at time 0.
            val durationUs = if (durationMs == 0) 0L else durationMs * 1000L
            val frames = (0.until(6)).mapNotNull { index ->
                val timeUs = index * (durationUs / (6 + 1))
                val bitmap = retriever.getFrameAtTime(
                    timeUs,
                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                ) ?: return@mapNotNull null
                // The height keeps the aspect ratio: 1920×1080 becomes 256×144.
                val scaledBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    256,
                    (256f * bitmap.height / bitmap.width).roundToInt(),
                    false
                )
                // Only the scaled copy is returned, so the full-size frame is freed at once.
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
                scaledBitmap
            }
            return frames
            } finally {
                // The retriever is released even when reading fails.
                retriever.release()
            }
        }
    }

    class ImageLoader(val context: Context, val uri: Uri) : MediaFrameLoader {
        override suspend operator fun invoke(): Any? {
            // Web URIs are opened with URL, and all other schemes go through the content resolver;
            // the caller must close the returned stream.
            return when (uri.scheme) {
                "http", "https" -> URL(uri.toString()).openStream()

                else -> context.contentResolver.openInputStream(uri)
            }
        }
    }

}
