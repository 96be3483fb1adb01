// Stands in for FontWeight.Companion's weights under the made-up name text.TextWeights.
package text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import composehelp.Layout
import composehelp.dp
import composehelp.dpOr

object TextWeights {
    @JvmField val buttonWeight = FontWeight.SemiBold
    @JvmField val dialogWeight = FontWeight.Medium
}
