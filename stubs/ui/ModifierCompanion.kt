// Stands in for Modifier.Companion, the empty Modifier, under the made-up name ui.ModifierCompanion.
package ui

import androidx.compose.ui.Modifier

object ModifierCompanion : Modifier by Modifier {
    @JvmField val Companion = this
    @JvmField val companion = this
    @JvmField val instance = this
    @JvmField val base = this
}
