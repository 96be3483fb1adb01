// Stands in for FontWeight.Companion's weights under the made-up name typography.TextWeights.
package typography

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import composehelp.Layout
import composehelp.dp
import composehelp.dpOr

object TextWeights {
    @JvmField val primaryWeight = FontWeight.SemiBold
    @JvmField val secondaryWeight = FontWeight.Normal
    @JvmField val placeholderWeight = FontWeight.Normal
}
