// Stands in for the Alignment.Companion constants under the made-up name b3.Alignments.
package b3

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val ITEM_ALIGNMENT: Alignment = Alignment.Center
}
