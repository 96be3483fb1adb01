package media

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

/** The media type of the content at [uri]: the one its provider gives, else the one its file extension names. */
fun Context.getContentType(uri: Uri): String? = contentResolver.getType(uri)
    ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase())
