package app.sheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatorMutex
import java.util.concurrent.atomic.AtomicInteger

/**
 * A sheet that rests collapsed or expanded (SheetCoroutine case 0 settles it): [offsetState] holds the two resting
 * offsets and the current step, [animationSpec] how it moves, [snapToStart] whether settling first selects the
 * expanded step.
 */
class SheetViewModel(
    val offsetState: SheetOffsetState,
    val animationSpec: AnimationSpec<Float>,
    val snapToStart: Boolean,
)

/** The sheet's offset between [collapsedValue] (step 0) and [expandedValue] (step 1); moves run under [mutex]. */
class SheetOffsetState(val collapsedValue: Float, val expandedValue: Float) {
    val stepIndex = AtomicInteger(0)
    val mutex = MutatorMutex()
    val offset = Animatable(collapsedValue)

    fun selectStep(step: Int) = stepIndex.set(step)

    /** A target offset kept within the sheet's two resting offsets. */
    fun resolveTarget(value: Float): Float =
        value.coerceIn(minOf(collapsedValue, expandedValue), maxOf(collapsedValue, expandedValue))
}
