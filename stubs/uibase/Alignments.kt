// Stands in for the Alignment.Companion constants under the made-up name uibase.Alignments.
package uibase

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val bottomEnd: Alignment = Alignment.BottomEnd
}
