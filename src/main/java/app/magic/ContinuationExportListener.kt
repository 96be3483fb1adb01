/*
 * Resumes a suspended coroutine with a Result when a Media3 Transformer export ends, so the caller
 * gets failure as a value instead of a thrown exception; exportTrimmedVideo passes in the
 * destination Uri that completion reports.
 */
package app.magic

import android.net.Uri
import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationExportListener(private val continuation: Continuation<Result<Uri>>, private val uri: Uri
) : Transformer.Listener {
    override fun onError(
        composition: Composition,
        exportResult: ExportResult,
        exportException: ExportException,
    ) {
        continuation.resume(Result.failure(exportException))
    }

    override fun onCompleted(
        composition: Composition,
        exportResult: ExportResult,
    ) {
        continuation.resume(Result.success(uri))
    }
}
