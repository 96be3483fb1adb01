// Stands in for Modifier.Companion (the empty Modifier) under the made-up name uibase.EmptyModifier.
package uibase

import androidx.compose.ui.Modifier

object EmptyModifier : Modifier by Modifier {
}
