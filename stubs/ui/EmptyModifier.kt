// Stands in for Modifier.Companion (the empty Modifier) under the made-up name ui.EmptyModifier.
package ui

import androidx.compose.ui.Modifier

object EmptyModifier : Modifier by Modifier {
    @JvmField val instance = this
}
