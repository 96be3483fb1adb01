package app.chat.ai

import android.net.Uri
import app.account.MediaUploader
import app.chat.components.MultipartParts
import com.google.android.gms.internal.mlkit_vision_face_bundled.ed_2
import java.io.IOException
import media.getContentType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Uploads the media at this Uri to the upload endpoint as one "files" part named file.ext (the extension from its
 * type: "image/png" gives file.png); [onProgress] hears the share written. Returns the URLs the server gives.
 */
suspend fun Uri.uploadTask(uploader: MediaUploader, onProgress: Function1<*, *>? = null): List<String> {
    val context = uploader.context
    val ext = context.getContentType(this)?.substringAfterLast("/") ?: throw IOException("Empty MIME type")
    val bytes = uploader.readBytes(context, this)
    val mediaType = context.getContentType(this)?.toMediaTypeOrNull()
    return uploader.api.uploadImage(listOf(MultipartParts.createPart("files", "file.$ext", ed_2.a(bytes, mediaType, onProgress)))).urls
}
