/*
 * Runs one of three suspend actions, chosen by kind, on the receiver in owner and the input in
 * arg. Kind 0 copies a File into the shared media store and returns its content Uri. Kind 1 snaps
 * an Animatable to arg. Any other kind decodes an Account from the JSON string in arg. The casts
 * are unchecked, so a kind paired with the wrong owner or arg throws ClassCastException.
 * MediaSaver runs kind 0 on the IO dispatcher and turns any throw into a failed Result.
 */
package app.media

import app.valbeza.paywall.StreamCopier
import android.content.ContentValues
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.animation.core.Animatable
import app.valbeza.R
import app.chat.components.mimeType
import java.io.File
import java.io.FileInputStream
import app.analytics.events.Account
import kotlinx.serialization.decodeFromString
import app.preferences.JsonHolder

internal class MediaSaveSuspendLambda(
    private val kind: Int,
    private val owner: Any?,
    private val arg: Any?,
) : suspend () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val context = (owner as MediaSaver).context
                val contentResolver = context.contentResolver
                val src = arg as File
                val mime: String = mimeType(context, src) ?: "image/*"
                val startsWith: Boolean = mime.startsWith("image/")
                val startsWithVideo: Boolean = mime.startsWith("video/")
                // This collection is used only on the pre-29 path. For example, "video/mp4" picks
                // the Video collection, and "application/pdf" picks the generic external files
                // collection.
                val uri: Uri =
                    if (startsWith) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else if (startsWithVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Files.getContentUri(
                        "external"
                    )
                // From API 29 the row carries only a name, a type and a relative path under
                // DCIM/<app name>, and the media store creates the file itself.
                if (Build.VERSION.SDK_INT >= 29) {
                    val mimeType2: String = mimeType(context, src) ?: "image/*"
                    val contentValues = ContentValues()
                    contentValues.put("_display_name", src.name)
                    contentValues.put("mime_type", mimeType2)
                    contentValues.put(
                        "relative_path", "DCIM/" + context.getString(R.string.app_name)
                    )
                    val contentResolver1 = context.contentResolver
                    // Any type not starting with "image" goes into the Video collection here. A
                    // null insert result makes the !! throw, and MediaSaver reports that as a
                    // failure.
                    val insert: Uri = contentResolver1.insert(
                        if (mimeType2.startsWith("image")) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )!!
                    // If no stream is returned, nothing is copied and the inserted Uri is still
                    // returned.
                    contentResolver1.openOutputStream(insert)?.use { output ->
                        FileInputStream(src).use { input -> StreamCopier.copy(input, output) }
                    }
                    insert
                } else {
                    // Before scoped storage the file gets a unique name in a public folder and is registered by path.
                    val directory: File = Environment.getExternalStoragePublicDirectory(
                        if (startsWithVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
                    )
                    val file = File(directory, "Glam")
                    file.mkdirs()
                    // The timestamp makes the name unique: "photo.jpg" becomes
                    // "photo_<millis>.jpg", and "notes" with no dot becomes "notes_<millis>."
                    // because its extension is empty.
                    val file1 = File(
                        file,
                        src.name.substringBeforeLast(".") + "_" + System.currentTimeMillis() + "." + src.extension
                    )
                    val contentValues1 = ContentValues()
                    contentValues1.put("_display_name", file1.name)
                    contentValues1.put("mime_type", mime)
                    // The absolute path in _data tells the media store where this row's file
                    // lives, so writing through the Uri fills that file.
                    contentValues1.put("_data", file1.absolutePath)

                    val inserted: Uri = contentResolver.insert(uri, contentValues1)
                        ?: throw IllegalStateException(
                            "MediaStore.insert returned null (API28-). data=" + file1.absolutePath + ", mime=" + mime
                        )
                    val openOutputStream = contentResolver.openOutputStream(inserted)
                        ?: throw IllegalStateException("openOutputStream returned null for uri=$inserted")
                    openOutputStream.use { output ->
                        FileInputStream(src).use { input -> StreamCopier.copy(input, output) }
                    }
                    // The null callback makes the scan fire-and-forget, so the Uri is returned
                    // without waiting for indexing.
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(file1.absolutePath),
                        arrayOf(mime),
                        null
                    )
                    inserted
                }
            }

            // snapTo sets the value at once, without animating, and cancels any running animation.
            1 -> {
                (owner as Animatable<Any?, *>).snapTo(arg)
            }

            else -> {
                val jsonHolder = owner as JsonHolder
                // The Json instance configured in JsonHolder does the decoding, so that
                // configuration decides how unknown or missing fields are treated.
                jsonHolder.json.decodeFromString<Account>(arg as String)
            }
        }
    }
}
