// Stand-in: Compose animation's FloatAnimationSpec, AnimationVector and VectorizedAnimationSpec (its members under
// the names its implementer writes), under the made-up names of animation.
package animation

typealias FloatSpec = androidx.compose.animation.core.FloatAnimationSpec

typealias ValueVector = androidx.compose.animation.core.AnimationVector

interface VectorSpec {
    fun isInfinite(): Boolean
    fun durationNanos(initial: ValueVector, target: ValueVector, velocity: ValueVector): Long
    fun valueAt(playTimeNanos: Long, initial: ValueVector, target: ValueVector, velocity: ValueVector): ValueVector
    fun velocityAt(playTimeNanos: Long, initial: ValueVector, target: ValueVector, velocity: ValueVector): ValueVector
    fun endVelocity(initial: ValueVector, target: ValueVector, velocity: ValueVector): ValueVector
}
