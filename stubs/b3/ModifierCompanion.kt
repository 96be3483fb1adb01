// Stands in for Modifier.Companion, the empty Modifier under the made-up name b3.ModifierCompanion.
package b3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.Layout
import composehelp.dp
import composehelp.dpOr

object ModifierCompanion : Modifier by Modifier {
}
