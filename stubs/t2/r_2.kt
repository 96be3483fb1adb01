// Stands in for material3's DropdownMenuItem under the short class name t2.r_2, with the composer passed by hand: text
// and leading icon are composable lambdas (Composer, Int).
package t2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composehelp.call

object r_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(text: Function2<*, *, *>, onClick: () -> Unit, modifier: Modifier?, leadingIcon: Function2<*, *, *>?,
                     enabled: Boolean, colors: MenuItemColors?, contentPadding: PaddingValues?, composer: Composer, changed: Int) =
        call(composer) {
            DropdownMenuItem(
                { (text as (Composer, Int) -> Unit)(currentComposer, 0) }, onClick, modifier ?: Modifier,
                leadingIcon?.let { icon -> { (icon as (Composer, Int) -> Unit)(currentComposer, 0) } }, null, enabled,
                colors ?: MenuDefaults.itemColors(), contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
            )
        }
}
