// Stands in for the Alignment.Companion constants under the made-up name b3.Alignments.
package b3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composehelp.Layout
import composehelp.dp
import composehelp.dpOr

object Alignments {
    @JvmField val ITEM_ALIGNMENT: Alignment = Alignment.Center
}
