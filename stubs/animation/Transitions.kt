// Stands in for animation's enter and exit transitions under the made-up names of animation: Transitions (fadeIn and
// fadeOut in their default-mask form: bit 1 leaves the start or end alpha out), SlideAnimation (a slide's offset and
// spec), AnimationData (a transition's data: fade, slide, size change, scale), EnterAnimation/ExitAnimation (the
// transition made from that data) and SlideOffsetAdapter (slideInVertically/slideOutVertically's offset from a
// height function: kinds 5 and 7).
@file:Suppress("UNCHECKED_CAST")

package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object Transitions {
    @JvmStatic fun fadeIn(spec: FiniteAnimationSpec<*>, mask: Int): EnterTransition = fadeIn(spec as FiniteAnimationSpec<Float>, 0f)
    @JvmStatic fun fadeOut(spec: FiniteAnimationSpec<*>, mask: Int): ExitTransition = fadeOut(spec as FiniteAnimationSpec<Float>, 0f)
}

class SlideAnimation(@JvmField val slideOffset: (IntSize) -> IntOffset, spec: FiniteAnimationSpec<*>) {
    @JvmField val animationSpec = spec as FiniteAnimationSpec<IntOffset>
}

class AnimationData(
    @JvmField val fade: Any?,
    @JvmField val slide: SlideAnimation?,
    @JvmField val changeSize: Any?,
    @JvmField val scale: Any?,
    @JvmField val effects: Any?,
    @JvmField val mask: Int,
)

fun EnterAnimation(data: AnimationData): EnterTransition =
    data.slide?.let { slideIn(it.animationSpec, it.slideOffset) } ?: EnterTransition.None

fun ExitAnimation(data: AnimationData): ExitTransition =
    data.slide?.let { slideOut(it.animationSpec, it.slideOffset) } ?: ExitTransition.None

class SlideOffsetAdapter(private val offset: Function1<*, *>, private val kind: Int) : (IntSize) -> IntOffset {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: IntSize): IntOffset = when (kind) {
        5, 7 -> IntOffset(0, (offset as (Int) -> Int)(size.height))
        else -> throw IllegalStateException("kind $kind")
    }
}
