// Stands in for animation-core's tween (in its default-mask form: bit 1 leaves the delay out, bit 2 the easing) and
// two standard easings under the made-up names tweens.Tweens and tweens.Easings.
package tweens

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object Tweens {
    @JvmStatic fun tween(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<Any?> =
        tween(durationMillis, 0, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
}

object Easings {
    /** Starts fast and slows to a stop (LinearOutSlowInEasing). */
    @JvmField val decelerated: Easing = LinearOutSlowInEasing
    /** Starts slowly and leaves at full speed (FastOutLinearInEasing). */
    @JvmField val accelerated: Easing = FastOutLinearInEasing
}
