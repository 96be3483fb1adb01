// Stands in for the Updater steps of an inlined Layout under the made-up name composition.CompositeKeyUpdater: the node's
// composite key hash set once, then the node reconciled (composeutil.NodeUpdater.applyKeyHash).
package composition

import androidx.compose.runtime.Composer

object CompositeKeyUpdater {
    @JvmStatic fun updateKeyHash(hash: Int, updater: Composer, setKeyHash: Function2<*, *, *>, reconciled: Composer, reconcile: Function1<*, *>) =
        composeutil.NodeUpdater.applyKeyHash(hash, updater, setKeyHash, reconciled, reconcile)
}
