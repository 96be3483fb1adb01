package app.sheet

import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.Continuation

/** SheetCoroutine case 0's move: animates [state]'s offset to [target] with [spec]. */
class AnimateToTarget(
    private val state: SheetOffsetState,
    private val target: Float,
    private val spec: AnimationSpec<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        state.offset.animateTo(target, spec)
    }
}
