package app.chat.components

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File

/** The MIME type of a file: what a provider gives for its Uri, else what its extension names, else null. */
fun mimeType(context: Context, file: File): String? =
    context.contentResolver.getType(Uri.fromFile(file))
        ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
