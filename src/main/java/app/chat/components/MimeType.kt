package app.chat.components

import android.content.Context
import android.webkit.MimeTypeMap
import java.io.File

/** The MIME type that a file's extension names, or null when the extension names none. */
@Suppress("UNUSED_PARAMETER")
fun mimeType(context: Context, file: File): String? =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
