// Stand-in: animation-core's AnimationScope of a Float, and an infinite transition's animation state (ClockedAnimation:
// its target-based animation, value, start time, reset and finished flags), under the made-up names that
// DispatchLambda's cases use.
package app.animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.runtime.mutableStateOf
import app.di.AnimationClock

typealias AnimationScope = androidx.compose.animation.core.AnimationScope<Float, AnimationVector1D>

class ClockedAnimation(val animation: TargetBasedAnimation<Any?, *>, val transition: AnimationClock) {
    val valueState = mutableStateOf(animation.initialValue)
    var needsReset = true
    var startTime = 0L
    var isFinished = false
}
