// Stands in for the Alignment.Companion constants under the made-up name uicore.Alignments.
package uicore

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val boxAlignment: Alignment = Alignment.Center
    @JvmField val contentAlignment: Alignment = Alignment.Center
    @JvmField val buttonAlignment: Alignment = Alignment.BottomCenter
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val outerAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val innerAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}
