/*
 * Resumes a coroutine waiting on a Media3 Transformer export: an export error is rethrown at the
 * suspension point, and completion resumes with the Uri given at construction.
 */
package app.magic

import android.net.Uri
import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class UriExportListener(
    private val continuation: Continuation<Uri?>,
    private val uri: Uri,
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
        // Although the continuation accepts null, completion always delivers the non-null Uri held
        // here.
        continuation.resume(uri)
    }
}
