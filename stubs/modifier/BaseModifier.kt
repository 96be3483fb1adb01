// Stands in for Modifier.Companion, the empty Modifier under the made-up name modifier.BaseModifier.
package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.Layout
import composehelp.dp
import composehelp.dpOr

object BaseModifier : Modifier by Modifier {
}
