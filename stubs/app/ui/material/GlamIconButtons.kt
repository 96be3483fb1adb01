// Stands in for material3's IconButton and IconButtonDefaults.iconButtonColors in their compiled form (composer and
// masks passed by hand) under the made-up name app.ui.material.GlamIconButtons.
package app.ui.material

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.call
import composehelp.color
import composehelp.omits
import composehelp.value

object GlamIconButtons {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun GlamIconButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
                                  interactionSource: Any?, content: Any, composer: Composer, changed: Int, default: Int) = call(composer) {
        IconButton(onClick, modifier ?: Modifier, if (default.omits(2)) true else enabled,
            colors ?: IconButtonDefaults.iconButtonColors(), content = content as @Composable () -> Unit)
    }

    @JvmStatic fun glamIconButtonColors(containerColor: Long, contentColor: Long, composer: Composer, changed: Int, default: Int): IconButtonColors =
        value(composer) { IconButtonDefaults.iconButtonColors(containerColor = color(containerColor), contentColor = color(contentColor)) }
}
