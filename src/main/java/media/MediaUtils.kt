package media

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.webkit.MimeTypeMap

/** What kind of media a uri holds, as the chat and the viewer ask it. */
object MediaUtils {
    @JvmStatic
    fun isVideo(context: Context, uri: Uri): Boolean = media.isVideo(context, uri)

    /** A GIF by the type its provider gives, else by its file extension. */
    @JvmStatic
    fun isGif(context: Context, uri: Uri): Boolean {
        val type = context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase())
        return type?.equals("image/gif", ignoreCase = true) ?: (uri.lastPathSegment?.substringAfterLast('.', "")?.lowercase() == "gif")
    }

    /** A video's length in milliseconds, as its metadata gives it; 0 when it gives none. */
    @JvmStatic
    fun getDuration(context: Context, uri: Uri): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } finally {
            retriever.release()
        }
    }

    /** Moving media: a video or a GIF. */
    @JvmStatic
    fun isAnimated(context: Context, uri: Uri): Boolean = isVideo(context, uri) || isGif(context, uri)
}
