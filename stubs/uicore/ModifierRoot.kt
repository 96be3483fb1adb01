// Stands in for Modifier.Companion, the empty Modifier, under the made-up name uicore.ModifierRoot.
package uicore

import androidx.compose.ui.Modifier

object ModifierRoot {
    @JvmField val empty: Modifier = Modifier
}
