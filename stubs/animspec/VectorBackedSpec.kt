// Stand-in: a spring (damping ratio, stiffness) that settles within a visibility threshold, as Compose's
// FloatSpringSpec, under the made-up name animspec.VectorBackedSpec (the threshold's first dimension is used).
package animspec

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec

class VectorBackedSpec(dampingRatio: Float, stiffness: Float, threshold: AnimationVector) :
    FloatAnimationSpec by FloatSpringSpec(dampingRatio, stiffness, threshold[0])
