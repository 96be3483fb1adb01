// Stands in for material3's TabRow and IconButton (with IconButtonDefaults.iconButtonColors) under the made-up name
// material.MaterialComponents, the composer passed by hand, colours as packed Longs or Colors, the last Int Kotlin's
// default-argument mask; the icon button hands on to app.sheet.Button.
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.sheet.Button
import composehelp.anyColor
import composehelp.call
import composehelp.uncheckedCast

object MaterialComponents {
    /** TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs). */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    @JvmStatic fun tabRow(selectedTabIndex: Int, modifier: Modifier?, containerColor: Any, contentColor: Any,
                          indicator: Function3<*, *, *, *>, divider: Function2<*, *, *>, tabs: Function2<*, *, *>,
                          composer: Composer, changed: Int) = call(composer) {
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier ?: Modifier,
            containerColor = anyColor(containerColor),
            contentColor = anyColor(contentColor),
            indicator = indicator.uncheckedCast<@Composable (List<TabPosition>) -> Unit>(),
            divider = divider as @Composable () -> Unit,
            tabs = tabs as @Composable () -> Unit,
        )
    }

    /** IconButtonDefaults.iconButtonColors(containerColor, contentColor). */
    @JvmStatic fun iconButtonColors(containerColor: Any?, contentColor: Any?, composer: Composer, changed: Int, mask: Int): IconButtonColors =
        Button.iconButtonColors(containerColor, contentColor, composer, changed, mask)

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    @JvmStatic fun iconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
                              interactionSource: MutableInteractionSource?, content: Function2<*, *, *>, composer: Composer,
                              changed: Int, mask: Int) =
        Button.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, mask)
}
