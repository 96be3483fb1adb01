// Stands in for the Alignment.Companion constants under the made-up name app.ui.core.Alignments.
package app.ui.core

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}
