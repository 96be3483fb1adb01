// Stands in for Modifier.Companion (the empty Modifier) under the made-up name app.ui.align.ModifierCompanion.
package app.ui.align

import androidx.compose.ui.Modifier

object ModifierCompanion : Modifier by Modifier {
}
