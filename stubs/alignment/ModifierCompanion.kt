// Stands in for Modifier.Companion (the empty Modifier) under the made-up name alignment.ModifierCompanion.
package alignment

import androidx.compose.ui.Modifier

object ModifierCompanion : Modifier by Modifier {
}
