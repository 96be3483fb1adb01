/*
 * Implements several one-argument callbacks over a single Compose State, with kind choosing the
 * branch at each call. Every branch reads state.value at call time, so one instance follows later
 * state changes. The casts fix what the state value and the argument must be for each kind, and a
 * mismatch throws.
 */
package app.composables

import androidx.compose.runtime.State
import app.frame.clock.y0_2
import i3.y_2

/** One-argument callbacks that read [state]; [kind] selects which one runs. */
class StateLambda(@JvmField val state: State<*>, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> {
                // Linear gradient (faint, full, faint) whose end points follow the state value.
                val drawScope = p1 as k3.e_2
                val brushCompanion = i3.t_2.Companion
                val baseColor = y_2.e
                val colors =
                    listOf(
                        y_2(y_2.b(0.2f, baseColor)),
                        y_2(y_2.b(1.0f, baseColor)),
                        y_2(y_2.b(0.2f, baseColor)),
                    )
                // The start and end points are packed as two float bit patterns in one Long, x in
                // the high 32 bits and y in the low. Example: a value of 10 gives start (10, 10)
                // and end (110, 110), so the gradient runs diagonally across a 100 by 100 span.
                val startX = (this.state.value as Number).toFloat()
                val startY = (this.state.value as Number).toFloat()
                val start = (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xFFFFFFFFL)
                val endX = (this.state.value as Number).toFloat() + 100f
                val endY = (this.state.value as Number).toFloat() + 100f
                val end = (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xFFFFFFFFL)
                k3.e_2.y(
                    drawScope,
                    i3.s_2.c(brushCompanion, colors, start, end, 8),
                    0L,
                    0L,
                    0f,
                    null,
                    126,
                )
                Unit
            }
            1 -> {
                (this.state.value as Function1<Any?, Any?>).invoke(p1 as h3.b_2)
                Unit
            }
            2 -> {
                ((this.state.value as Function1<Any?, Any?>).invoke(p1 as Float) as Number).toFloat()
            }
            3 -> {
                // Kind 3 ignores p1 and returns a new y0_2 built from the state.
                y0_2(this.state, 8)
            }
            4 -> {
                val drawScope = p1 as k3.e_2
                val color = (this.state.value as y_2).a
                // Drawing is skipped when the color equals y_2.j, so that value leaves the scope
                // untouched.
                if (!y_2.c(color, y_2.j)) {
                    k3.e_2.x(drawScope, color, 0L, 0L, 0f, 126)
                }
                Unit
            }
            5 -> {
                val layerScope = p1 as i3.h0_2
                // Every kind from 5 upward passes the state's float value to d on the layer scope.
                val floatValue = (this.state.value as Number).toFloat()
                (layerScope as i3.y0_2).d(floatValue)
                Unit
            }
            else -> {
                val layerScope = p1 as i3.h0_2
                val floatValue = (this.state.value as Number).toFloat()
                (layerScope as i3.y0_2).d(floatValue)
                Unit
            }
        }
    }
}
