package app.valbeza.paywall

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/** The loading look of a placeholder that stands where content will be: it fades in and out until replaced. */
object PlaceholderEffect {
    @JvmStatic
    fun placeholderEffect(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        val effect: @Composable () -> Modifier = {
            val alpha = rememberInfiniteTransition(label = "placeholder").animateFloat(
                initialValue = 1f, targetValue = 0.4f,
                animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse), label = "placeholder alpha",
            )
            modifier.graphicsLayer { this.alpha = alpha.value }
        }
        @Suppress("UNCHECKED_CAST")
        return (effect as (Composer, Int) -> Modifier)(composer, 1)
    }
}
