package media

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

/** True for a uri on this device (a content, file or app resource uri, or a bare path) rather than on the web. */
@Suppress("UNUSED_PARAMETER")
fun isLocalUri(context: Context, uri: Uri): Boolean =
    uri.scheme == null || uri.scheme in setOf(ContentResolver.SCHEME_CONTENT, ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_ANDROID_RESOURCE)
