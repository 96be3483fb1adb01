// Stand-in: the coroutine that a Material 3 drag state (t2.r1_2) launches for one drag position, under the short name t2.o1_2.
package t2

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class o1_2(
    private val state: r1_2,
    private val offset: Offset,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.lastDrag = offset.packedValue
    }
}
