// Stands in for Modifier.Companion (the empty Modifier) under the made-up name modifier.ModifierCompanion.
package modifier

import androidx.compose.ui.Modifier

object ModifierCompanion : Modifier by Modifier {
    @JvmField val instance = this
}
