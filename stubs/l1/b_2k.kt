// Stands in for animation-core's Animatable.animateTo in its default-mask form (to a target with a spec; the initial
// velocity and the frame block left at their defaults), as decompiled state machines call it statically with their
// continuation on the short name l1.b_2 (written l1.b_2k by stubs/aliases-compose.txt).
package l1

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object b_2k {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(animatable: Any, target: Any?, spec: Any?, initialVelocity: Any?, continuation: Continuation<Any?>, mask: Int): Any? {
        val anim = animatable as Animatable<Any?, AnimationVector>
        return suspend {
            if (spec == null) anim.animateTo(target) else anim.animateTo(target, spec as AnimationSpec<Any?>)
        }.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Animatable's endAnimation as its stop() lambda calls it (l1.b_2.b, written l1.b_2k.b by stubs/aliases-chat.txt):
     *  the library's own accessor, reached by name. */
    @JvmStatic fun b(animatable: Any) {
        Animatable::class.java.getMethod("access\$endAnimation", Animatable::class.java).invoke(null, animatable)
    }
}
