// Stands in for Modifier.Companion (the empty Modifier) under the made-up name modifier.BaseModifier.
package modifier

import androidx.compose.ui.Modifier

object BaseModifier : Modifier by Modifier {
}
