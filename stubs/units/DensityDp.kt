// Stands in for Compose's rounded-corner shape built from a radius in dp, under the made-up name units.DensityDp.
package units

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object DensityDp {
    @JvmStatic fun shape(radius: Float) = RoundedCornerShape(radius.dp)
}
