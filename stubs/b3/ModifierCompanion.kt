// Stands in for Modifier.Companion (the empty Modifier) under the made-up name b3.ModifierCompanion.
package b3

import androidx.compose.ui.Modifier

object ModifierCompanion : Modifier by Modifier {
}
