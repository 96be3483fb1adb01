// Stands in for Modifier.Companion (the empty Modifier) under the made-up name alignment.EmptyModifier.
package alignment

import androidx.compose.ui.Modifier

object EmptyModifier : Modifier by Modifier {
}
