// Stands in for Compose's Alignment.Companion constants under the made-up name alignment.Alignment.
package alignment

import androidx.compose.ui.Alignment as Alignments

object Alignment {
    @JvmField val start: Alignments.Horizontal = Alignments.Start
    @JvmField val centerHorizontally: Alignments.Horizontal = Alignments.CenterHorizontally
    @JvmField val topStart: Alignments = Alignments.TopStart
}
