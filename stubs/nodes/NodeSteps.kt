// Stands in for Compose's Updater steps of a layout node (the inlined Layout of Box and the rest) under the made-up name
// nodes.NodeSteps: a box's measure policy and locals, the composite key hash with the reconcile step, and the end of
// a node nested in another.
package nodes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import app.compose.support.NodeUpdates
import composeupdater.Updater

object NodeSteps {
    @JvmStatic fun setBoxPolicy(composer: Composer, policy: Any?, setPolicy: Function2<*, *, Unit>, locals: Any?,
                                setLocals: Function2<*, *, Unit>): Composer =
        NodeUpdates.setPolicyAndLocals(composer, policy, setPolicy, locals, setLocals)

    @JvmStatic fun setKeyHash(hash: Int, updater: Composer, setKeyHash: Function2<*, *, Unit>, reconciler: Composer,
                              reconcile: Function1<*, Unit>) {
        Updater.init_impl_2(updater, hash, setKeyHash)
        Updater.reconcile_impl(reconciler, reconcile)
    }

    /** Ends the inner node and the node around it; true while tracing, so the caller ends its trace. */
    @JvmStatic fun finishNodes(composer: Composer): Boolean {
        composer.endNode()
        composer.endNode()
        return isTraceInProgress()
    }
}
