// Stands in for ui-unit's Number.sp (a TextUnit, passed as its packed Long) under the made-up name dimens.Dimens.
package dimens

import androidx.compose.ui.unit.sp

object Dimens {
    @JvmStatic fun sp(value: Number) = value.toFloat().sp.packedValue
}
