/*
 * Adapts a no-argument action into a one-argument function, with kind deciding how the argument is
 * type-checked and what comes back. Most kinds check it as a nullable Throwable and return Unit.
 * Kinds 2, 5 and 17 return the action's result, and kinds 12, 15 and 16 push it into a float
 * holder or an animation scope.
 */
package aiprofile.dialog

import h3.PointerOffset
import i3.FloatSetter
import i3.MutableFloatValue
import j20.FloatRange
import j4.AnimatedFloat
import j4.AnimationScope
import j4.ChatMessageStatements
import v3.Listener
import z4.ControllerScope

/**
 * Single-argument callback whose behaviour is chosen by [kind]; every branch invokes [action].
 */
class CallbackAdapter(
    val kind: Int,
    val action: () -> Any?,
) : (Any?) -> Any? {
    /**
     * Where a kind casts the argument, its first cast runs before the action, so a wrong type
     * throws ClassCastException and the action never runs; null passes the nullable casts.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        1 -> { o as Throwable?; action(); Unit }
        2 -> action()
        3 -> { o as Throwable?; action(); Unit }
        4 -> { o as Throwable?; action(); Unit }
        5 -> { val scope = o as ControllerScope?; action() as PointerOffset? }
        6 -> { o as Throwable?; action(); Unit }
        7 -> { o as Throwable?; action(); Unit }
        8 -> { o as Throwable?; action(); Unit }
        9 -> { o as Throwable?; action(); Unit }
        10 -> { o as Throwable?; action(); Unit }
        11 -> { val l = o as Listener?; action(); Unit }
        // The result must be a Number, so an Int 3 is stored as 3.0f.
        12 -> { val setter = o as FloatSetter; val value = (action() as Number).toFloat(); (setter as MutableFloatValue).setFloatValue(value); Unit }
        13 -> { o as Throwable?; action(); Unit }
        14 -> { val offset = o as PointerOffset?; action(); Unit }
        // A NaN value is reported as 0 within the 0..1 range.
        15 -> { val scope = o as AnimationScope; val current = action() as Number; val progress = (if (current.toFloat().isNaN()) null else current as Float) ?: 0f; ChatMessageStatements.setAnimatedFloat(scope, AnimatedFloat(progress, 0, FloatRange(0f, 1f))); Unit }
        16 -> { val scope = o as AnimationScope; val current = action() as Number; val progress = (if (current.toFloat().isNaN()) null else current as Float) ?: 0f; ChatMessageStatements.setAnimatedFloat(scope, AnimatedFloat(progress, 0, FloatRange(0f, 1f))); Unit }
        // A null argument fails the non-null Float cast.
        17 -> { o as Float; (action() as Number).toFloat() }
        18 -> { o as Throwable?; action(); Unit }
        0 -> { o as Throwable?; action(); Unit }
        else -> { val t = o as Throwable?; action(); Unit }
    }
}
