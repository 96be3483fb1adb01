// Stands in for material3's SelectableChipColors (a filter chip's colours, packed Longs as Java builds them) and
// FilterChipDefaults.Height under the made-up names app.sheet.ChipColors and ChipDimens.
package app.sheet

import androidx.compose.material3.SelectableChipColors
import androidx.compose.ui.graphics.Color

class ChipColors(
    @JvmField val containerColor: Long, @JvmField val labelColor: Long, @JvmField val leadingIconColor: Long,
    @JvmField val trailingIconColor: Long, @JvmField val disabledContainerColor: Long, @JvmField val disabledLabelColor: Long,
    @JvmField val disabledLeadingIconColor: Long, @JvmField val disabledTrailingIconColor: Long,
    @JvmField val selectedContainerColor: Long, @JvmField val disabledSelectedContainerColor: Long,
    @JvmField val selectedLabelColor: Long, @JvmField val selectedLeadingIconColor: Long,
    @JvmField val selectedTrailingIconColor: Long,
) {
    fun toSelectable() = SelectableChipColors(
        c(containerColor), c(labelColor), c(leadingIconColor), c(trailingIconColor), c(disabledContainerColor),
        c(disabledLabelColor), c(disabledLeadingIconColor), c(disabledTrailingIconColor), c(selectedContainerColor),
        c(disabledSelectedContainerColor), c(selectedLabelColor), c(selectedLeadingIconColor), c(selectedTrailingIconColor),
    )

    private fun c(value: Long) = Color(value.toULong())
}

object ChipDimens {
    /** Dp. */
    @JvmField val height = 32f
}
