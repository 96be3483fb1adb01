// Stands in for animation's AnimatedContent under the short class name k1.k_2, with the composer passed by hand.
package k1

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composehelp.call
import composehelp.uncheckedCast

object k_2 {
    /** The default size transform, read (and dropped) by the merged default transition specs. */
    @JvmField val b = androidx.compose.animation.SizeTransform()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <S> a(
        targetState: S, modifier: Modifier?, transitionSpec: ((AnimatedContentTransitionScope<S>) -> ContentTransform)?,
        contentAlignment: Alignment?, label: String?, contentKey: ((S) -> Any?)?,
        content: Function4<AnimatedContentScope, S, Composer, Int, Unit>, composer: Composer, changed: Int, default: Int,
    ) = call(composer) {
        AnimatedContent(
            targetState, modifier ?: Modifier,
            transitionSpec ?: {
                (fadeIn(tween(220, 90)) + scaleIn(tween(220, 90), 0.92f)) togetherWith fadeOut(tween(90))
            },
            contentAlignment ?: Alignment.TopStart, label ?: "AnimatedContent", contentKey ?: { it },
            content.uncheckedCast<@Composable AnimatedContentScope.(S) -> Unit>(),
        )
    }
}
