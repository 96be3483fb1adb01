// Stands in for the inlined Row's Updater steps, and a node closed by a last Spacer, under the made-up name
// rows.RowNodeSteps.
package rows

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.support.NodeUpdates
import spacers.SpacerNodes

object RowNodeSteps {
    @JvmStatic fun setRowPolicy(composer: Composer, policy: Any?, setPolicy: Function2<*, *, Unit>, locals: Any?,
                                setLocals: Function2<*, *, Unit>): Composer =
        NodeUpdates.setPolicyAndLocals(composer, policy, setPolicy, locals, setLocals)

    /** A [height]-dp spacer, then the end of the node; true while tracing, so the caller ends its trace. */
    @JvmStatic fun finishWithSpacer(modifier: Modifier, height: Float, composer: Composer, changed: Int): Boolean =
        SpacerNodes.finishWithSpacer(modifier, height, composer, changed)
}
