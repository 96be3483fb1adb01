// Stands in for foundation-layout's Box (an empty box of the modifier's size) and BoxScope.matchParentSize under the
// made-up names layout.Boxes and matchSize, with the composer passed by hand.
package layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.call

object Boxes {
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = call(composer) { Box(modifier) }
}

/** [modifier] sized to the box's other content (BoxScope.matchParentSize). */
fun BoxScope.matchSize(modifier: Modifier) = modifier.matchParentSize()
