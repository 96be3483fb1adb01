// Stand-in: animation-core under made-up names as DispatchLambda's cases call it: a Float AnimationState, the
// scope-to-state update, the bounds clamp and the duration scale of Animatable's run (AnimatableKt), and an infinite
// transition's frame clock (AnimationClock: start time, its animations, whether any still runs).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.updateState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

typealias AnimationState = androidx.compose.animation.core.AnimationState<Float, AnimationVector1D>

object AnimatableKt {
    @JvmStatic fun updateState(scope: androidx.compose.animation.core.AnimationScope<Float, AnimationVector1D>, state: AnimationState) =
        scope.updateState(state)

    @JvmStatic fun clampToBounds(animatable: Animatable<Float, AnimationVector1D>, value: Float): Float =
        value.coerceIn(animatable.lowerBound ?: Float.NEGATIVE_INFINITY, animatable.upperBound ?: Float.POSITIVE_INFINITY)

    @JvmStatic fun durationScale(context: CoroutineContext): Float {
        val scale = context[MotionDurationScale]?.scaleFactor ?: 1f
        check(scale >= 0f)
        return scale
    }
}

class AnimationClock {
    var startTimeNanos = Long.MIN_VALUE
    val animations = ArrayList<Any?>()
    val isRunningState = mutableStateOf(false)
    val runningState = mutableStateOf(false)
}
