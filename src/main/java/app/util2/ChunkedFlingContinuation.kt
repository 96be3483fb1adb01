/*
 * Keeps the suspended state of PointerAwaits.awaitDragStep: the resume point in label, the pointer
 * scope, a long reference, the gesture tracker, the current change, a scale and a function.
 */
package app.util2

import coroutines.BaseContinuation
import coroutines.ContinuationFrame
import kotlin.jvm.internal.Ref
import pointer.PointerChange
import pointer.PointerScope
import tracking.GestureTracker

class ChunkedFlingContinuation(completion: BaseContinuation) : ContinuationFrame(completion) {
    @JvmField
    var data: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var clock: PointerScope? = null

    @JvmField
    var velocityRef: Ref.LongRef? = null

    @JvmField
    var gesture: GestureTracker? = null

    @JvmField
    var frame: PointerChange? = null

    @JvmField
    var scale: Float = 0f

    @JvmField
    var function: Function2<*, *, *>? = null

    override fun invokeSuspend(result: Any?): Any? {
        // The result is stored before re-entry because awaitDragStep receives only this frame to
        // resume from.
        this.data = result
        // Setting the sign bit keeps the low bits that hold the resume point.
        label = label or Int.MIN_VALUE
        return PointerAwaits.awaitDragStep(null, 0L, 0, null, this)
    }
}
