// Stands in for foundation's drag-detector steps (DragGestureDetector) under the made-up name app.util2.PointerAwaits, as
// the decompiled frames (ChunkedFlingContinuation, BooleanContinuation, FlingContinuation) re-enter them with the pointer
// scope passed by hand: awaitDragStep is awaitTouchSlopOrCancellation (the slop's change, or null when cancelled),
// awaitChangeWithin is awaitLongPressOrCancellation, awaitTimedPress is awaitDragOrCancellation. A frame that resumes one
// (the sign bit of its label set) gets the step's result back.
@file:Suppress("UNCHECKED_CAST")

package app.util2

import androidx.compose.foundation.gestures.awaitDragOrCancellation
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import basics.ResultChecks
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object PointerAwaits {
    private val touchSlop: suspend AwaitPointerEventScope.(Long, (PointerInputChange, Offset) -> Unit) -> Any? =
        { id, onSlop -> awaitTouchSlopOrCancellation(PointerId(id), onSlop) }
    private val longPress: suspend AwaitPointerEventScope.(Long) -> Any? = { awaitLongPressOrCancellation(PointerId(it)) }
    private val drag: suspend AwaitPointerEventScope.(Long) -> Any? = { awaitDragOrCancellation(PointerId(it)) }

    /** The slop step from [pointerId]'s down ([pointerType] picks no other slop here). */
    @JvmStatic
    fun awaitDragStep(scope: AwaitPointerEventScope?, pointerId: Long, pointerType: Int, onSlop: Function2<*, *, *>?, continuation: Continuation<*>): Any? {
        if (continuation is ChunkedFlingContinuation && continuation.label < 0) return resumed(continuation.data)
        return start(continuation) { (touchSlop as suspend (Any?, Any?, Any?) -> Any?)(scope, pointerId, onSlop) }
    }

    @JvmStatic
    fun awaitChangeWithin(scope: AwaitPointerEventScope?, pointerId: Long, continuation: Continuation<*>): Any? {
        if (continuation is BooleanContinuation && continuation.label < 0) return resumed(continuation.result)
        return start(continuation) { (longPress as suspend (Any?, Any?) -> Any?)(scope, pointerId) }
    }

    @JvmStatic
    fun awaitTimedPress(scope: AwaitPointerEventScope?, pointerId: Long, continuation: Continuation<*>): Any? {
        if (continuation is FlingContinuation && continuation.label < 0) return resumed(continuation.result)
        return start(continuation) { (drag as suspend (Any?, Any?) -> Any?)(scope, pointerId) }
    }

    private fun resumed(result: Any?): Any? {
        ResultChecks.checkResult(result)
        return result
    }

    private fun start(continuation: Continuation<*>, call: suspend () -> Any?): Any? =
        call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
