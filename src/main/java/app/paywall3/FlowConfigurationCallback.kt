/*
 * Turns the SDK's callback-based flow configuration request into a coroutine result by resuming
 * the held continuation with either the configuration or the error.
 */
package app.paywall3

import com.selnodex.ui.SelnodexUI
import com.selnodex.utils.SelnodexResult
import com.selnodex.utils.ResultCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class FlowConfigurationCallback(
    private val continuation: CancellableContinuation<SelnodexUI.FlowConfiguration>,
) : ResultCallback<SelnodexUI.FlowConfiguration> {

    override fun onResult(result: SelnodexResult<SelnodexUI.FlowConfiguration>) {
        // On Success the suspended caller gets the configuration back; on Error, result.error is
        // thrown at its suspension point.
        when (result) {
            is SelnodexResult.Success -> continuation.resume(result.value)
            is SelnodexResult.Error -> continuation.resumeWithException(result.error)
        }
    }
}
