// Stands in for animation's fadeIn and fadeOut in their default-mask form under the made-up name animation.FadeTransitions:
// a null spec is the default spring, the alpha is left at its default (the mask's bit 1).
@file:Suppress("UNCHECKED_CAST")

package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

object FadeTransitions {
    @JvmStatic fun fadeIn(spec: FiniteAnimationSpec<*>?, mask: Int): EnterTransition =
        if (spec == null) fadeIn() else fadeIn(spec as FiniteAnimationSpec<Float>)

    @JvmStatic fun fadeOut(spec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition =
        if (spec == null) fadeOut() else fadeOut(spec as FiniteAnimationSpec<Float>)
}
