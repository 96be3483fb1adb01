// Stands in for material3 functions under the short class name t2.w_2, with the composer passed by hand: IconButton (j),
// its colours (A) and HorizontalDivider (i). Colours are packed Longs or Colors; the last Int is Kotlin's
// default-argument mask.
package t2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import composehelp.call
import composehelp.colorOr
import composehelp.dpOr
import composehelp.value

object w_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun j(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
        content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int, default: Int,
    ) = call(composer) {
        IconButton(onClick, modifier ?: Modifier, if (default and 4 != 0) true else enabled, colors ?: IconButtonDefaults.iconButtonColors(),
            interactionSource, content = content as @Composable () -> Unit)
    }

    @JvmStatic fun A(containerColor: Any?, contentColor: Any?, composer: Composer, changed: Int, default: Int): IconButtonColors =
        value(composer) {
            val defaults = IconButtonDefaults.iconButtonColors()
            val container = containerColor.colorOr(default, 0)
            val content = contentColor.colorOr(default, 1)
            IconButtonDefaults.iconButtonColors(
                containerColor = container,
                contentColor = if (content == Color.Unspecified) defaults.contentColor else content,
            )
        }

    @JvmStatic fun i(modifier: Modifier?, thickness: Number, color: Any?, composer: Composer, changed: Int, default: Int) = call(composer) {
        val line = color.colorOr(default, 2)
        HorizontalDivider(modifier ?: Modifier, thickness.dpOr(default, 1, DividerDefaults.Thickness),
            if (line == Color.Unspecified) DividerDefaults.color else line)
    }

    // Added (paywall): SnackbarHost (q), as app.viewer.ContentLambda kind 2 calls it; the snackbar is the compiled slot.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun q(hostState: androidx.compose.material3.SnackbarHostState, modifier: androidx.compose.ui.Modifier?,
                     snackbar: Function3<*, *, *, *>, composer: androidx.compose.runtime.Composer, changed: Int) = composehelp.call(composer) {
        androidx.compose.material3.SnackbarHost(hostState, modifier ?: androidx.compose.ui.Modifier) {
            (snackbar as Function3<Any?, Any?, Any?, Any?>)(it, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
