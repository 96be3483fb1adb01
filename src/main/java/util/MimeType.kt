package util

import android.content.Context
import android.net.Uri
import media.getContentType

/** The media type of the content at [uri] (media's getContentType under the name the uploaders call). */
fun getMimeType(context: Context, uri: Uri): String? = context.getContentType(uri)
