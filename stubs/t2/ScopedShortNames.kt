// Stand-ins: Material 3's internals under the short names that paging.ScopedSuspendLambda's merged kinds 22, 24, 27
// and 28 read (an anchored state's settle, a slider's drag, a tooltip's show and dismiss, a closing sheet). Material 3
// keeps these internal; nothing of the app builds them, so each holds only the members read, handing on to the public
// MutatorMutex where one is named.
package t2

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** An anchored state's mode: 0 settles at [n_2.d], others at [n_2.e]. */
fun interface SettleMode {
    fun e(): Int
}

/** An anchored state's animation: the value it shows ([e]). */
class AnchorAnimation(@JvmField val e: State<Any?>)

/** An anchored state: its mode ([a]), animation ([f]), the two anchors ([d], [e]), their targets ([h]) and its mutex ([g]). */
class n_2(
    @JvmField val a: SettleMode,
    @JvmField val f: AnchorAnimation,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val g: MutatorMutex,
    private val target: (Any?) -> Any?,
) {
    fun h(anchor: Any?): Any? = target(anchor)

    companion object {
        /** The anchor a value stands at; values compare by it. */
        @JvmStatic
        fun j(value: Any?): Any? = value
    }
}

/** The settle itself: [state] animates to [target] with [spec]. */
class l(private val state: n_2, private val target: Any?, private val spec: Any?, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend () -> Unit {
    var onSettle: suspend (n_2, Any?, Any?) -> Unit = { _, _, _ -> }

    override suspend fun invoke() = onSettle(state, target, spec)
}

/** A slider's drag state: dragging ([u0]), its mutex ([z0]) and drag scope ([y0]). */
class g7_2(@JvmField val u0: MutableState<Boolean>, @JvmField val z0: MutatorMutex, @JvmField val y0: Any?)

/** A tooltip's state: [c] shows it, [b] tells whether it shows, [a] dismisses it. */
interface ca_2 {
    suspend fun c(priority: androidx.compose.foundation.MutatePriority)

    fun b(): Boolean

    fun a()

    /** The tooltip's show/hide transition (its target [TooltipTransition.c]), as its show step sets it. */
    val b: TooltipTransition

    /** The show step's continuation, kept until the tooltip is dismissed. */
    var c: kotlinx.coroutines.CancellableContinuation<Unit>?
}

/** A tooltip's transition state: the target ([c]) that shows the tooltip when true. */
class TooltipTransition(@JvmField val c: MutableState<Boolean>)

/** What a closing sheet hides. */
fun interface SheetHide {
    suspend fun b()
}

class p0_2(@JvmField val a: SheetHide)
