// Stands in for foundation-layout's BoxScopeInstance under the made-up name layout.BoxScopeHolder: align places a child
// of a Box.
package layout

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object BoxScopeHolder {
    fun align(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
}
