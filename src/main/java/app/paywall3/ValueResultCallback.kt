/*
 * Callback-to-coroutine bridge for non-null result types that resumes the waiting continuation
 * with the value, or with the error thrown.
 */
package app.paywall3

import com.selnodex.utils.SelnodexResult
import com.selnodex.utils.ResultCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class ValueResultCallback<T : Any>(
    private val continuation: CancellableContinuation<T>,
) : ResultCallback<T> {

    override fun onResult(result: SelnodexResult<T>) {
        // Skips results once the continuation is no longer active, for example after cancellation,
        // so a late result does not resume it again.
        if (!continuation.isActive) return
        when (result) {
            is SelnodexResult.Success -> continuation.resume(result.value)
            is SelnodexResult.Error -> continuation.resumeWithException(result.error)
        }
    }
}
