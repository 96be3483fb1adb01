/*
 * Keeps the resume point, pointer scope and start-time reference of PointerAwaits.awaitTimedPress.
 * invokeSuspend stores the result, sets label's sign bit and re-enters that function with this
 * frame.
 */
package app.util2

import coroutines.ContinuationFrame
import kotlin.jvm.internal.Ref
import pointer.PointerScope

class FlingContinuation(completion: ContinuationFrame) : ContinuationFrame(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var tracker: PointerScope? = null

    @JvmField
    var startTime: Ref.LongRef? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return PointerAwaits.awaitTimedPress(null, 0L, this)
    }
}
