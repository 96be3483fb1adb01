// Stands in for animation's fadeIn and fadeOut under the short class name k1.s0_2 (the Int is Kotlin's
// default-argument mask; both arguments left out give the defaults).
package k1

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

object s0_2 {
    @JvmStatic fun c(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        fadeIn(animationSpec ?: spring(stiffness = 200f))
    @JvmStatic fun d(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        fadeOut(animationSpec ?: spring(stiffness = 200f))
}
