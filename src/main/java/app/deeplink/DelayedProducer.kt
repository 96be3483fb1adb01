package app.deeplink

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// Waits for the first value of the flow; case 0 hands that value back, other cases only wait
class DelayedProducer(
    val flow: Flow<Any>,
    val caseIndex: Int
) {
    suspend fun run(): Any?
    {
        if (caseIndex == 0) {
            return flow.first()
        }
        // Suspends until the flow emits once, then drops the value and returns Unit.
        flow.first()
        return Unit
    }
}
