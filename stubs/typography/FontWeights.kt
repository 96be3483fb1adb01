// Stands in for FontWeight.Companion's weights under the made-up name typography.FontWeights.
package typography

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import composehelp.Layout
import composehelp.dp
import composehelp.dpOr

object FontWeights {
    @JvmField val accent = FontWeight.SemiBold
    @JvmField val hintWeight = FontWeight.Normal
}
