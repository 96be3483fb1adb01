package app.viewer

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider

/**
 * The intent that hands a prepared [file] to its app: a content URI of the app's file provider,
 * sent to the file's package, or through the chooser for the default target.
 */
fun shareFileIntent(context: Context, file: ShareFile): Intent {
    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file.file)
    val send = Intent(Intent.ACTION_SEND)
        .setType(context.contentResolver.getType(uri) ?: "*/*")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    return if (file.packageName == "default") Intent.createChooser(send, null) else send.setPackage(file.packageName)
}
