// Stands in for Modifier.Companion (the empty Modifier) under the made-up name uibase.ModifierCompanion.
package uibase

import androidx.compose.ui.Modifier

object ModifierCompanion : Modifier by Modifier {
}
