// Stands in for Compose animation's spring() and Animatable.animateTo under the made-up names animation.springSpec and
// animation.animateToValue.
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

fun springSpec(
    dampingRatio: Float = Spring.DampingRatioNoBouncy,
    stiffness: Float = Spring.StiffnessMedium,
    visibilityThreshold: Float? = null,
): SpringSpec<Float> = spring(dampingRatio, stiffness, visibilityThreshold)

/** Animates to [target] with [spec]; [fromRest] starts it at zero velocity instead of the current one. */
suspend fun Animatable<Float, AnimationVector1D>.animateToValue(target: Float, spec: AnimationSpec<Float>, fromRest: Boolean) {
    animateTo(target, spec, if (fromRest) 0f else velocity)
}
