/*
 * Generic bridge from an SDK ResultCallback to a suspended coroutine: a success resumes the
 * continuation with the value, and an error resumes it by throwing result.error.
 */
package app.paywall3

import com.selnodex.utils.SelnodexResult
import com.selnodex.utils.ResultCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class ResumeResultCallback<T>(private val continuation: CancellableContinuation<T>) : ResultCallback<T> {

    override fun onResult(result: SelnodexResult<T>) {
        when (result) {
            is SelnodexResult.Success -> continuation.resume(result.value)
            is SelnodexResult.Error -> continuation.resumeWithException(result.error)
        }
    }
}
