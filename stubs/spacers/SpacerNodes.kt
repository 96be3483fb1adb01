// Stands in for foundation's Spacer emitted last in a layout node, with the node's end, under the made-up name spacers.SpacerNodes.
package spacers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerNodes {
    /** A [height]-dp spacer, then the end of the node it closes; true while tracing, so the caller ends its trace. */
    @JvmStatic fun finishWithSpacer(modifier: Modifier, height: Float, composer: Composer, changed: Int): Boolean {
        composehelp.call(composer) { Spacer(modifier.height(height.dp)) }
        composer.endNode()
        return isTraceInProgress()
    }
}
