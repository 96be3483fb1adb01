// Stands in for material3's BottomSheetDefaults under the short name app.sheet.z_2: b, the expanded sheet's shape.
package app.sheet

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import composehelp.value

object z_2 {
    @JvmStatic fun b(composer: Composer): Shape = value(composer) { BottomSheetDefaults.ExpandedShape }
}
