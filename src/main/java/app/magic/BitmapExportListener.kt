/*
 * Bridges the end of a Media3 Transformer export to a suspended coroutine: a failure resumes it by
 * throwing the ExportException, and completion recycles the held bitmap, then resumes with the
 * fixed result Uri.
 */
package app.magic

import android.graphics.Bitmap
import android.net.Uri
import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class BitmapExportListener(
    private val bitmap: Bitmap,
    private val continuation: Continuation<Uri>,
    private val resultUri: Uri,
) : Transformer.Listener {
    override fun onError(
        composition: Composition,
        exportResult: ExportResult,
        exportException: ExportException,
    ) {
        continuation.resumeWithException(exportException)
    }

    override fun onCompleted(
        composition: Composition,
        exportResult: ExportResult,
    ) {
        // The bitmap is recycled only on completion, and before the caller resumes.
        bitmap.recycle()
        continuation.resume(resultUri)
    }
}
