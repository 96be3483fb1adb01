// Stands in for Compose's MotionDurationScale (the coroutine context element that scales animation durations) under
// the made-up name motion.AnimationScale, its factor read as getScale().
package motion

import androidx.compose.ui.MotionDurationScale

interface AnimationScale : MotionDurationScale {
    fun getScale(): Float

    override val scaleFactor: Float get() = getScale()
}
