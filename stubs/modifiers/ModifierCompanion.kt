// Stands in for Modifier.Companion, the empty Modifier, under the made-up name modifiers.ModifierCompanion.
package modifiers

import androidx.compose.ui.Modifier

object ModifierCompanion : Modifier by Modifier {
    @JvmField val instance = this
    @JvmField val base = this
    val INSTANCE: Modifier get() = this
}
