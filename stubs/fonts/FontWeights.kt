// Stands in for FontWeight.Companion's weights under the made-up name fonts.FontWeights.
package fonts

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val Normal = FontWeight.Normal
    @JvmField val normal = FontWeight.Normal
    @JvmField val captionWeight = FontWeight.Normal
    @JvmField val Medium = FontWeight.Medium
    @JvmField val SemiBold = FontWeight.SemiBold
    @JvmField val semiBold = FontWeight.SemiBold
    @JvmField val buttonWeight = FontWeight.SemiBold
    @JvmField val bold = FontWeight.Bold
    @JvmField val titleWeight = FontWeight.Bold
}
