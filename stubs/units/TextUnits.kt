// Stands in for ui-unit's sp under the made-up name units.TextUnits: a TextUnit of sp as its packed Long.
package units

import androidx.compose.ui.unit.sp

object TextUnits {
    @JvmStatic fun sp(value: Number) = value.toFloat().sp.packedValue
    @JvmStatic fun textSize(value: Number) = value.toFloat().sp.packedValue
}
