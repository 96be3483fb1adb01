// Stands in for Modifier.Companion (the empty Modifier) under the made-up name app.ui.EmptyModifier.
package app.ui

import androidx.compose.ui.Modifier

object EmptyModifier : Modifier by Modifier {
}
