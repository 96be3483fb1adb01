package media

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

/** Whether the media at uri is a video: by the type its provider gives, else by its file extension. */
fun isVideo(context: Context, uri: Uri): Boolean {
    val type = context.contentResolver.getType(uri)
        ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase())
        ?: return uri.lastPathSegment?.substringAfterLast('.', "")?.lowercase() in setOf("mp4", "mov", "webm", "mkv", "3gp", "m4v")
    return type.startsWith("video/")
}
