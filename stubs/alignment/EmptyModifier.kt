// Stands in for Modifier.Companion, the empty Modifier under the made-up name alignment.EmptyModifier.
package alignment

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.Layout
import composehelp.dp
import composehelp.dpOr

object EmptyModifier : Modifier by Modifier {
}
