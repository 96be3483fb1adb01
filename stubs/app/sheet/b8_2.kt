// Stands in for material3's Tab (a text tab; colours as packed Longs, 0L for the default) under the short name
// app.sheet.b8_2, with the composer passed by hand; a bit set in [default] leaves that argument out (2 the modifier,
// 3 enabled).
package app.sheet

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composehelp.call
import composehelp.color
import composehelp.omits

object b8_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, text: Function2<*, *, *>?,
                     selectedContentColor: Long, unselectedContentColor: Long, composer: Composer, changed: Int, default: Int) = call(composer) {
        val label = text as Function2<Any?, Any?, Any?>?
        val selectedColor = if (selectedContentColor == 0L) LocalContentColor.current else color(selectedContentColor)
        Tab(selected, { onClick() }, if (default.omits(2)) Modifier else modifier ?: Modifier, if (default.omits(3)) true else enabled,
            text = if (label == null) null else { { label(currentComposer, 0) } },
            selectedContentColor = selectedColor,
            unselectedContentColor = if (unselectedContentColor == 0L) selectedColor else color(unselectedContentColor))
    }
}
