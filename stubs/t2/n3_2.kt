// Stands in for material3's MenuDefaults.itemColors under the short class name t2.n3_2, with the composer passed by
// hand: the text and leading-icon colours as packed Longs.
package t2

import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composer
import composehelp.color
import composehelp.value

object n3_2 {
    @JvmStatic fun a(textColor: Long, leadingIconColor: Long, composer: Composer): MenuItemColors =
        value(composer) { MenuDefaults.itemColors(textColor = color(textColor), leadingIconColor = color(leadingIconColor)) }

    /** As Kotlin sources call it, with Colors (appstart, session 9). */
    @JvmStatic fun a(textColor: androidx.compose.ui.graphics.Color, leadingIconColor: androidx.compose.ui.graphics.Color, composer: Composer): MenuItemColors =
        value(composer) { MenuDefaults.itemColors(textColor = textColor, leadingIconColor = leadingIconColor) }
}
