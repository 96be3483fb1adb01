// Stands in for the inlined Column's Updater steps under the made-up name columns.ColumnNodeSteps: the column's measure
// policy and composition locals set on its node; the composer its further updates go through.
package columns

import androidx.compose.runtime.Composer
import app.compose.support.NodeUpdates

object ColumnNodeSteps {
    @JvmStatic fun setColumnPolicy(composer: Composer, policy: Any?, setPolicy: Function2<*, *, Unit>, locals: Any?,
                                   setLocals: Function2<*, *, Unit>): Composer =
        NodeUpdates.setPolicyAndLocals(composer, policy, setPolicy, locals, setLocals)
}
