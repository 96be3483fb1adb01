// Stands in for Compose foundation's text-field cursor state (internal, CursorAnimationState) under the made-up name
// app.coroutines.LaunchOnce: the slot of the running blink job, which SideEffectCollector case 18 swaps
// (the blink loop itself is MultiStepSuspendLambda kind 10).
package app.coroutines

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

class LaunchOnce {
    val currentJob = AtomicReference<Job?>(null)
}
