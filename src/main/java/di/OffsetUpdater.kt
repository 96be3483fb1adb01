package di

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Each frame of the slide (kind 1): the layer is drawn at the holder's animated offset, vertically. */
class OffsetUpdater(private val layer: l3.b_2, private val holder: ReadyStateHolder, private val kind: Int) :
    (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        check(kind == 1) { "no kind $kind" }
        layer.translationY = animatable.value
    }
}
