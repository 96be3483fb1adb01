// Stands in for animation's AnimatedVisibility(visible, ...) with the composer passed by hand, under the made-up name
// app.di.AnimationSpecKt.booleanContent; the mask's bits 1 and 4 leave the modifier and the label out.
package app.di

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.call
import composehelp.uncheckedCast

object AnimationSpecKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun booleanContent(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = call(composer) {
        AnimatedVisibility(visible, modifier ?: Modifier, enter, exit, label ?: "AnimatedVisibility",
            content.uncheckedCast<@Composable AnimatedVisibilityScope.() -> Unit>())
    }
}
