/*
 * Makes a preview bitmap for a local video file. On Android 10 and later it reads the video's
 * width and height from its metadata and asks createThumbnail for a thumbnail of that size. The
 * retriever is closed even when reading fails. Older versions use the platform's deprecated
 * mini-size video thumbnail call instead.
 */
package app.chat.components

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import common.createThumbnail
import java.io.File
import java.io.IOException
import media.CloseableMetadataRetriever

@Suppress("DEPRECATION")
@Throws(IOException::class)
fun getVideoThumbnail(context: Context, file: File): Bitmap? {
    val thumbnail: Bitmap?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val metaRetriever = CloseableMetadataRetriever()
        try {
            metaRetriever.setDataSource(context, Uri.fromFile(file))
            // A missing width or height becomes 0, so a file with no height entry yields
            // Size(width, 0); a non-numeric value throws NumberFormatException.
            val width = metaRetriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
            )?.toInt() ?: 0
            val height = metaRetriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
            )?.toInt() ?: 0
            thumbnail = file.createThumbnail(Size(width, height))
        } finally {
            metaRetriever.close()
        }
    } else {
        // This call returns null when no frame can be decoded, which is why the result is
        // nullable.
        thumbnail = ThumbnailUtils.createVideoThumbnail(
            file.path,
            MediaStore.Images.Thumbnails.MINI_KIND
        )
    }
    return thumbnail
}
