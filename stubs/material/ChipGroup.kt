// Stands in for material3's FilterChip under the made-up name material.ChipGroup.Chip, with the composer passed by hand:
// the label is the compiled content lambda; the label and border take the given colour when selected and the faded one
// otherwise. A bit set in [default] leaves that argument out (2 the modifier, 3 enabled).
package material

import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import composehelp.call
import composehelp.color
import composehelp.omits

object ChipGroup {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun Chip(selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, label: Function2<*, *, *>,
                        color: Long, fadedColor: Long, composer: Composer, changed: Int, default: Int) = call(composer) {
        val tint = if (selected) color(color) else color(fadedColor)
        FilterChip(
            selected = selected,
            onClick = onClick,
            label = { (label as Function2<Any?, Any?, Any?>)(currentComposer, 0) },
            modifier = if (default.omits(2)) Modifier else modifier ?: Modifier,
            enabled = if (default.omits(3)) true else enabled,
            colors = FilterChipDefaults.filterChipColors(labelColor = tint, selectedLabelColor = tint,
                containerColor = Color.Transparent, selectedContainerColor = Color.Transparent),
        )
    }
}
