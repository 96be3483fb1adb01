// Stands in for the compiled tail of a Column (a Spacer of the given height in dp, then the node's end) under the
// made-up name spacing.SpacerHelpers; returns whether a trace is running, so the caller ends its trace event.
package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composehelp.call

object SpacerHelpers {
    @JvmStatic fun spacerAndEndNode(modifier: Modifier, height: Int, composer: Composer, changed: Int): Boolean {
        call(composer) { Spacer(modifier.height(height.dp)) }
        composer.endNode()
        return androidx.compose.runtime.isTraceInProgress()
    }
}

/** The same tail of a Column (a Spacer of [height] dp, then the node's end) under the made-up name spacing.Spacers. */
object Spacers {
    @JvmStatic fun endWithSpacer(modifier: Modifier, height: Float, composer: Composer, changed: Int): Boolean {
        call(composer) { Spacer(modifier.height(height.dp)) }
        composer.endNode()
        return androidx.compose.runtime.isTraceInProgress()
    }
}
