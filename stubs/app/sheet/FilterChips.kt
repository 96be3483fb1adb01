// Stands in for material3's FilterChip under the made-up name app.sheet.FilterChips, in the form the recovered code calls
// it: the composer passed by hand, the colours as ChipColors. The recovered call passes placeholders (null, false) and no
// default mask for the arguments it leaves to FilterChip's defaults (modifier, enabled, leading icon, elevation, border).
package app.sheet

import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.call

object FilterChips {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun filterChip(selected: Boolean, onClick: Function0<*>, label: Function2<*, *, *>, modifier: Modifier?,
                              enabled: Boolean, leadingIcon: Function2<*, *, *>?, colors: ChipColors, elevation: Any?,
                              border: Any?, composer: Composer, changed: Int, changed1: Int) = call(composer) {
        FilterChip(
            selected = selected,
            onClick = { onClick.invoke() },
            label = label as @Composable () -> Unit,
            modifier = modifier ?: Modifier,
            leadingIcon = leadingIcon as (@Composable () -> Unit)?,
            colors = colors.toSelectable(),
        )
    }
}
