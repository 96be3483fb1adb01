// Stands in for animation's AnimatedVisibility(visible, ...) called with the composer by hand under the made-up name
// animation.VisibilityAnimation: its content is a composable lambda as the compiled code builds it (its Java type is
// ComposableLambda, which javac can't hand to the library's typed parameter).
@file:Suppress("UNCHECKED_CAST")

package animation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import composehelp.call
import composehelp.uncheckedCast

object VisibilityAnimation {
    @JvmStatic fun AnimatedVisibility(
        visible: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, label: String?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) = call(composer) {
        // A ComposableLambda is a Function2 first, so a cast to the content's function type would refuse it.
        val compiled = content as Any as? ComposableLambda
        androidx.compose.animation.AnimatedVisibility(visible, modifier, enter, exit, label ?: "AnimatedVisibility") {
            if (compiled != null) compiled.invoke(this, currentComposer, 0) else (content.uncheckedCast<@Composable AnimatedVisibilityScope.() -> Unit>())()
        }
    }
}
