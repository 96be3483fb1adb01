// Stands in for animation's AnimatedVisibility under the short class name k1.b0_2: b as a composable call and with the
// composer passed by hand, e with the default enter and exit transitions.
package k1

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.call
import composehelp.uncheckedCast

object b0_2 {
    @Composable @JvmStatic
    fun b(visible: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, content: @Composable AnimatedVisibilityScope.() -> Unit) =
        AnimatedVisibility(visible, modifier, enter, exit, content = content)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Function3<AnimatedVisibilityScope, Composer, Int, Unit>, composer: Composer, changed: Int, default: Int,
    ) = call(composer) {
        AnimatedVisibility(visible, modifier ?: Modifier, enter ?: (fadeIn() + expandIn()), exit ?: (shrinkOut() + fadeOut()),
            label ?: "AnimatedVisibility", content.uncheckedCast<@Composable AnimatedVisibilityScope.() -> Unit>())
    }

    @JvmStatic fun e(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, label: String?,
        content: Function3<AnimatedVisibilityScope, Composer, Int, Unit>, composer: Composer, changed: Int, default: Int,
    ) = b(visible, modifier, enter, null, label, content, composer, changed, default)
}
