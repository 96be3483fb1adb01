// Stands in for the Updater steps of an inlined Layout under the made-up name composeutil.NodeUpdater: the node's
// measure policy and composition locals set, then its composite key hash set once and the node reconciled.
@file:Suppress("UNCHECKED_CAST")

package composeutil

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.MeasurePolicy

object NodeUpdater {
    @JvmStatic fun applyPolicyAndLocals(
        composer: Composer, policy: MeasurePolicy, setPolicy: Function2<*, *, *>, locals: CompositionLocalMap,
        setLocals: Function2<*, *, *>,
    ): Composer {
        Updater<Any?>(composer).set(policy, setPolicy as Any?.(MeasurePolicy) -> Unit)
        Updater<Any?>(composer).set(locals, setLocals as Any?.(CompositionLocalMap) -> Unit)
        return composer
    }

    @JvmStatic fun applyKeyHash(hash: Int, updater: Composer, setKeyHash: Function2<*, *, *>, reconciled: Composer, reconcile: Function1<*, *>) {
        if (updater.inserting) updater.apply(hash, setKeyHash as Any?.(Int) -> Unit)
        Updater<Any?>(reconciled).reconcile(reconcile as Any?.() -> Unit)
    }
}
