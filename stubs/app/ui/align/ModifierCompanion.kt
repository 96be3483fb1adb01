// Stands in for Modifier.Companion, the empty Modifier under the made-up name app.ui.align.ModifierCompanion.
package app.ui.align

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.Layout
import composehelp.dp
import composehelp.dpOr

object ModifierCompanion : Modifier by Modifier {
}
