// Stands in for FontWeight.Companion's weights under the made-up name app.ui.font.FontWeights.
package app.ui.font

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import composehelp.Layout
import composehelp.dp
import composehelp.dpOr

object FontWeights {
    @JvmField val emphasis = FontWeight.SemiBold
}
