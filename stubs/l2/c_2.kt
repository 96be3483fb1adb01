// Stands in for Compose foundation's pager gesture block (LazyLayoutPager's dragDirectionDetector, internal there) under
// its short name l2.c_2: kind 6 records how far each gesture moved between its first down and its up, as the pager
// state's upDownDifference; other kinds of the merged lambda are none the app uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import kotlin.coroutines.Continuation

class c_2(private val state: PagerState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    suspend (AwaitPointerEventScope) -> Unit {
    private val body: suspend AwaitPointerEventScope.() -> Unit = {
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        var up: PointerInputChange? = null
        state.upDownDifference = Offset.Zero
        while (up == null) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            if (event.changes.all { it.changedToUp() }) up = event.changes[0]
        }
        state.upDownDifference = up.position - down.position
    }

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        check(kind == 6) { "l2.c_2 kind $kind" }
        body(scope)
    }
}
