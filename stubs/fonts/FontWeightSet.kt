// Stands in for FontWeight.Companion's Light under the made-up name fonts.FontWeightSet.
package fonts

import androidx.compose.ui.text.font.FontWeight

object FontWeightSet {
    @JvmField val light = FontWeight.Light
}
