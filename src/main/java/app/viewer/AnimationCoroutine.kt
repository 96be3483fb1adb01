/*
 * Holds the start and end alpha, duration, offset and the alpha and visibility states, and on
 * invoke packs them into a LerpAnimationLambda passed to l1.b1_2.c.
 */
package app.viewer

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

class AnimationCoroutine(
    private val fromAlpha: Float,
    private val toAlpha: Float,
    private val duration: Long,
    private val colorOffset: Long,
    private val alpha: MutableFloatState,
    private val visible: MutableState<*>,
) {
    suspend fun invoke() {
        val block = LerpAnimationLambda(fromAlpha, toAlpha, duration, colorOffset, alpha, visible)
        l1.b1_2.c(1.0f, null, block, 12)
    }
}
