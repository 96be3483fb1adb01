// Stand-ins: Compose foundation's gesture internals under the short names that paging.ScopedSuspendLambda's merged
// kinds 4 and 6-9 read (a drag node's mutex and scope, the scroll logic's event loop, a nested scroll dispatch, a
// fling config, a job's follow-up). Compose keeps these internal; nothing of the app builds them, so each holds only
// the members read, handing on to the public MutatorMutex where one is named.
package p1

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.channels.Channel

/** A draggable's state: the scope its drags run on ([b]) and their mutex ([c]). */
class p_2(@JvmField val b: Any?, @JvmField val c: MutatorMutex)

/** Which axis [r1_2.d] reads: [a] the main one, [b] the cross one. */
class k1_2 private constructor() {
    companion object {
        @JvmField val a = 0
        @JvmField val b = 1
    }
}

/** A velocity source: its value along an axis. */
fun interface VelocityReader {
    fun X(axis: Int): Float
}

/** The scroll logic: its events ([e]), the velocities it reads ([d]), its scope ([a_4]) and its running job ([g]). */
class r1_2(@JvmField val e: Channel<Any?>, @JvmField val d: VelocityReader, @JvmField val a_4: Any?) {
    @JvmField var g: Any? = null

    /** The handler each event goes to. */
    var onEvent: suspend (Any?, Any?, Float, Float) -> Unit = { _, _, _, _ -> }

    companion object {
        @JvmStatic
        suspend fun a(logic: r1_2, scope: Any?, event: Any?, x: Float, y: Float) = logic.onEvent(scope, event, x, y)
    }
}

/** A state whose drags run through [mutex]. */
class w2_2(private val mutex: MutatorMutex, private val scope: Any?) {
    suspend fun f(priority: MutatePriority, block: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        mutex.mutateWith(scope, priority, block as suspend Any?.() -> Any?)
    }
}

/** A fling's direction config: [b] reverses it, [a] its packed offset. */
class y_2(@JvmField val a: Long, @JvmField val b: Boolean)

/** What a fling's packed velocity is handed to. */
fun interface VelocitySink {
    fun b(velocity: Long, fromUser: Boolean)
}

class p2(@JvmField val H0: VelocitySink)

/** The follow-up run when a job has ended. */
fun interface v1_2 {
    fun e()
}
