package app.magic

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.transformer.Transformer
import kotlin.coroutines.suspendCoroutine

suspend fun VideoPreprocessor.exportTrimmedVideo(fileUri: Uri?, startMs: Long, endMs: Long): Result<Uri> {
    // A file in the temp video folder, beside the video that is trimmed (the picked video's copy,
    // played meanwhile, or an earlier trim) and named after it, becomes the export destination.
    val destinationUri = Uri.fromFile(java.io.File(cacheManager.getVideoCacheDir(), "trimmed_${fileUri?.lastPathSegment}"))
    return suspendCoroutine { continuation ->

        val clippingConfiguration = MediaItem.ClippingConfiguration.Builder()
            .setStartPositionMs(startMs)
            .setEndPositionMs(endMs)
            .build()
        val mediaItem = MediaItem.Builder()
            .setUri(fileUri)
            .setClippingConfiguration(clippingConfiguration)
            .build()

        val transformer = Transformer.Builder(context)
            .setVideoMimeType("video/avc")
            .setAudioMimeType("audio/mp4a-latm")
            .addListener(ContinuationExportListener(continuation, destinationUri))

        val built = transformer.build()

        // Transformer writes to a file path, so destinationUri needs a non-null path or this
        // throws. Start must be called on a Looper thread.
        built.start(mediaItem, destinationUri.path!!)
    }
}
