/*
 * Case 0 emits the found deeplink or null; other cases emit whether any value arrived before the
 * timeout; each call emits one event.
 */
package app.deeplink

import app.analytics.events.FoundDeeplink
import app.analytics.events.ResultState
import app.dashboard.events.DeeplinkResolved
import app.dashboard.events.PushOpenResolvedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration

// Waits up to the timeout for the flow's first value and emits the outcome
class ResolutionFlowEmitter(
    val flow: Flow<Any>,
    val timeout: Duration,
    val caseIndex: Int,
)  {
    suspend fun emitTo(collector: FlowCollector<Any?>)
    {
        if(this.caseIndex==0)
        {
            // A timeout or a value that is not a FoundDeeplink both end in DeeplinkResolved(null).
            val resolution = withTimeoutOrNull(timeout) {
                DelayedProducer(flow, 0).run()
            } as ResultState?
            collector.emit(DeeplinkResolved((resolution as? FoundDeeplink)?.deeplink))
            return
        }
        // The case 1 producer returns Unit, so only a timeout reaches the false branch.
        withTimeoutOrNull(timeout){
            DelayedProducer(flow, 1).run()
        }?.also {
            collector.emit(value = PushOpenResolvedEvent(true))
        } ?: collector.emit(PushOpenResolvedEvent(false))
    }
}
