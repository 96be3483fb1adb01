package di

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableStateOf

/**
 * Something that slides into place (SuspendTaskLambda case 19): its [offset] is animated back to 0; it is ready once
 * there, and animating meanwhile.
 */
class ReadyStateHolder(initialOffset: Float) {
    val offset = Animatable(initialOffset)
    val isReady = mutableStateOf(false)
    val isAnimating = mutableStateOf(false)
}
