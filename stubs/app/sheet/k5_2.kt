// Stands in for material3's CircularProgressIndicator under the short class name app.sheet.k5_2, with the composer
// passed by hand: a with the track gap, c without (modifier, colour, stroke width, track colour, stroke cap).
package app.sheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.Material

object k5_2 {
    @JvmStatic fun a(modifier: Modifier?, color: Any?, strokeWidth: Float, trackColor: Any?, strokeCap: Int, gapSize: Float,
                     composer: Composer, changed: Int, default: Int) =
        Material.progress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, default)
    @JvmStatic fun c(modifier: Modifier?, color: Any?, strokeWidth: Float, trackColor: Any?, strokeCap: Int,
                     composer: Composer, changed: Int, default: Int) =
        Material.progress(modifier, color, strokeWidth, trackColor, strokeCap, null, composer, default)
}
