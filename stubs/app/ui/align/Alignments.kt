// Stands in for the Alignment.Companion constants under the made-up name app.ui.align.Alignments.
package app.ui.align

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val boxAlignment: Alignment = Alignment.Center
    @JvmField val iconAlignment: Alignment = Alignment.TopStart
    @JvmField val titleAlignment: Alignment = Alignment.TopCenter
}
