// Stands in for the Updater steps of a hand-written layout node (measure policy and composition locals, then the key
// hash and the reconcile step) under the made-up name app.compose.NodeUpdates; each hands on to the real Updater.
package app.compose

import androidx.compose.runtime.Composer
import composeupdater.Updater

object NodeUpdates {
    @JvmStatic
    fun updateNode(composer: Composer, policy: Any?, setPolicy: Function2<*, *, Unit>, locals: Any?, setLocals: Function2<*, *, Unit>): Composer {
        Updater.set_impl_2(composer, policy, setPolicy)
        Updater.set_impl_2(composer, locals, setLocals)
        return composer
    }

    @JvmStatic
    fun updateKeyHash(keyHash: Int, composer: Composer, setKeyHash: Function2<*, *, Unit>, reconciling: Composer, reconcile: Function1<*, Unit>) {
        Updater.init_impl_2(composer, keyHash, setKeyHash)
        Updater.reconcile_impl(reconciling, reconcile)
    }
}
