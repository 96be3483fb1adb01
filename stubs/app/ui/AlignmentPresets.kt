// Stands in for ui's Alignment.Companion presets under the made-up name app.ui.AlignmentPresets.
package app.ui

import androidx.compose.ui.Alignment

object AlignmentPresets {
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val center: Alignment = Alignment.Center
}
