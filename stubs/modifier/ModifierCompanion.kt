// Stands in for Modifier.Companion, the empty Modifier under the made-up name modifier.ModifierCompanion.
package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.Layout
import composehelp.dp
import composehelp.dpOr

object ModifierCompanion : Modifier by Modifier {
    @JvmField val instance = this
}
