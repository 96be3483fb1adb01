// Stands in for animation-core's animate (a Float from 0 to a target, the block given value and velocity each frame)
// under the short name l1.b1_2.c, in its default-mask form (a null spec is spring()).
package l1

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring

object b1_2 {
    @JvmStatic suspend fun c(targetValue: Float, spec: AnimationSpec<Float>?, block: Function2<*, *, *>, mask: Int) {
        @Suppress("UNCHECKED_CAST")
        val onFrame = block as (Any?, Any?) -> Any?
        animate(0f, targetValue, 0f, spec ?: spring()) { value, velocity -> onFrame(value, velocity) }
    }
}
