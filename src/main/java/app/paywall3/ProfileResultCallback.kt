/*
 * Turns the SDK's profile callback into a coroutine result. A successful SelnodexProfile is mapped
 * to a BillingProfile through SelnodexProfileMapper, and an error resumes the waiting continuation
 * exceptionally.
 */
package app.paywall3

import app.profile.SelnodexProfileMapper
import com.selnodex.models.SelnodexProfile
import com.selnodex.utils.SelnodexResult
import com.selnodex.utils.ResultCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class ProfileResultCallback(
    private val continuation: CancellableContinuation<BillingProfile>,
) : ResultCallback<SelnodexProfile> {

    override fun onResult(result: SelnodexResult<SelnodexProfile>) {
        // Results that arrive after the continuation was cancelled or already resumed are dropped,
        // so a late callback cannot resume it twice.
        if (!continuation.isActive) return
        when (result) {
            is SelnodexResult.Success ->
                continuation.resume(SelnodexProfileMapper.map(result.value))
            is SelnodexResult.Error -> {
                val error = result.error
                // Prefer the underlying cause reported by the SDK, if any
                continuation.resumeWithException(error.originalError ?: error)
            }
        }
    }
}
