// Stands in for the Alignment.Companion constants under the made-up name app.ui.core.Alignments.
package app.ui.core

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composehelp.Layout
import composehelp.dp
import composehelp.dpOr

object Alignments {
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}
