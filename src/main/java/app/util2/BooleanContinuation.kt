/*
 * Keeps the suspended state of PointerAwaits.awaitChangeWithin: the resume point in label and the
 * change, value reference and flag reference it needs after resuming.
 */
package app.util2

import coroutines.ContinuationFrame
import kotlin.jvm.internal.Ref
import pointer.PointerChange

class BooleanContinuation(completion: ContinuationFrame) : ContinuationFrame(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var frame: PointerChange? = null

    @JvmField
    var valueRef: Ref.ObjectRef<Any?>? = null

    @JvmField
    var flagRef: Ref.BooleanRef? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label and keeps its low bits, then hands this frame back to
        // awaitChangeWithin.
        label = label or Int.MIN_VALUE
        return PointerAwaits.awaitChangeWithin(null, 0L, this)
    }
}
