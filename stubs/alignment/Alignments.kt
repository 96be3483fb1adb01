// Stands in for the Alignment.Companion constants under the made-up name alignment.Alignments.
package alignment

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val Center: Alignment = Alignment.Center
    @JvmField val contentAlignment: Alignment = Alignment.Center
    @JvmField val overlayAlignment: Alignment = Alignment.BottomCenter
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val horizontalStart: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val verticalCenter: Alignment.Vertical = Alignment.CenterVertically
}
