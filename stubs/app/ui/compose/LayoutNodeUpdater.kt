// Stands in for the Updater steps of an inlined Layout under the made-up name app.ui.compose.LayoutNodeUpdater: the node's
// measure policy and composition locals set (composeutil.NodeUpdater.applyPolicyAndLocals).
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy

object LayoutNodeUpdater {
    @JvmStatic fun applyPolicyAndLocals(
        composer: Composer, policy: MeasurePolicy, setPolicy: Function2<*, *, *>, locals: CompositionLocalMap,
        setLocals: Function2<*, *, *>,
    ): Composer = composeutil.NodeUpdater.applyPolicyAndLocals(composer, policy, setPolicy, locals, setLocals)
}
