/*
 * Packs four unrelated single-argument actions into one class: kind selects the body, and first,
 * second and the receiver p1 are cast to different types in each branch. A caller must pair each
 * kind with matching argument types, or the casts throw ClassCastException. Kind 0 adds list
 * items, kind 1 runs a click and then a focus call, and kind 2 places a placeable with a vertical
 * offset. Any other kind registers two p_2 entries on the receiver. In every branch flag changes
 * the behavior.
 */
package app.paywall

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.compose.ListItemAccessor
import app.frame.clock.g2_2
import app.frame.clock.m3_2
import kotlinx.coroutines.CoroutineScope
import v1.i_2
import v1.w_2
import z1.d0_2
import z1.p_2
import z3.p1_2
import z3.q1_2

/**
 * Single-argument lambda shared by several call sites; [kind] selects the body.
 */
class UiActionLambda(
    private val first: Any?,
    private val flag: Boolean,
    private val second: Any?,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Builds the same object with flag passed first, so call sites can use either argument order
     * with the same result.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, kind: Int) : this(first, flag, second, kind)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val children = first as List<Any?>
                val componentProviderFor = second as (Any?) -> Any?
                val size = children.size
                // children is shared by the count, the content-type accessor and the item content,
                // so all three describe the same list.
                val contentType = ListItemAccessor(children, 1)
                val itemContent = LazyItemContentLambda(children, flag, componentProviderFor)
                val itemComposable = composableLambdaInstance(802480018, true, itemContent)
                val receiverScope = p1 as w_2
                (receiverScope as i_2).p(size, null, contentType, itemComposable)
            }

            1 -> {
                val onClick = first as () -> Unit
                val focusRequester = second as m3_2?
                if (flag) {
                    onClick()
                }
                if (focusRequester != null) {
                    // A non-null focusRequester must also be a g2_2, or this cast throws.
                    focusRequester as g2_2
                    focusRequester.a()
                }
            }

            2 -> {
                val y = first as State<Number>
                // The last argument is the state's value as a Float, plus 5 when flag is set: a
                // value of 12 gives 17.0 with flag set and 12.0 without it.
                val buttonPlaceable = second as q1_2
                (p1 as p1_2).i(
                    buttonPlaceable,
                    0,
                    0,
                    y.value.toFloat() + (if (flag) 5.0f else 0.0f)
                )
            }

            else -> {
                // Every kind other than 0, 1 or 2 comes here, so kind 3 and any other value both
                // take this path.
                val actionTarget = first as d0_2
                val coroutineScope = second as CoroutineScope
                val receiverScope = p1 as j4.d0_2
                // flag picks the pair that is registered: indices 0 and 1 under j4.m.y and j4.m.A,
                // or indices 2 and 3 under j4.m.z and j4.m.B. Each p_2 gets the same actionTarget
                // and coroutineScope.
                if (flag) {
                    val primary = p_2(
                        actionTarget,
                        coroutineScope,
                        0
                    )
                    receiverScope.a(
                        j4.m.y,
                        j4.a_2(null, primary)
                    )
                    val secondary = p_2(
                        actionTarget,
                        coroutineScope,
                        1
                    )
                    receiverScope.a(
                        j4.m.A,
                        j4.a_2(null, secondary)
                    )
                } else {
                    val primary = p_2(
                        actionTarget,
                        coroutineScope,
                        2
                    )
                    receiverScope.a(
                        j4.m.z,
                        j4.a_2(null, primary)
                    )
                    val secondary = p_2(
                        actionTarget,
                        coroutineScope,
                        3
                    )
                    receiverScope.a(
                        j4.m.B,
                        j4.a_2(null, secondary)
                    )
                }
            }
        }
    }
}
