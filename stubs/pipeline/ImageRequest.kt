// Stands in for CameraX's capture request bookkeeping under made-up names: pipeline.ImageRequest (its id and handle),
// RequestHandle (completed or not; its failure and released-slot consumers) and SlotPool (free slots and the executor
// that reports a failure when none is free).
package pipeline

import java.util.concurrent.Executor
import java.util.function.Consumer

class SlotPool(@JvmField var available: Int, @JvmField val executor: Executor)

class RequestHandle(@JvmField val slots: SlotPool, @JvmField val failures: Consumer<Any?>, @JvmField val releasedSlots: Consumer<Any?>) {
    @JvmField var completed = false
    fun finish() { completed = true }
}

class ImageRequest(@JvmField val requestId: Int, @JvmField val handle: RequestHandle)
