// Stands in for functions under the short class name k8.u_2: one step of a data class's hash of an Int (b), and the
// Compose runtime's Updater steps as the decompiled node code calls them: u writes a node's composite key hash, e sets
// its measure policy and composition locals, v sets the key hash when it changed and runs the reconcile step.
@file:Suppress("UNCHECKED_CAST")

package k8

import androidx.compose.runtime.Composer
import composeupdater.Updater

object u_2 {
    @JvmStatic fun b(value: Int, result: Int, factor: Int) = (result + value.hashCode()) * factor

    @JvmStatic fun u(hash: Int, composer: Composer, value: Int, block: Function2<*, *, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Function2<Any?, Int, Unit>)
    }

    @JvmStatic fun e(composer: Composer, policy: Any?, setPolicy: Function2<*, *, Unit>, locals: Any?, setLocals: Function2<*, *, Unit>): Composer {
        Updater.set_impl_2(composer, policy, setPolicy)
        Updater.set_impl_2(composer, locals, setLocals)
        return composer
    }

    @JvmStatic fun v(hash: Int, composer: Composer, setHash: Function2<*, *, Unit>, reconcileComposer: Composer, reconcile: Function1<*, Unit>) {
        if (composer.inserting || composer.rememberedValue() != hash) u(hash, composer, hash, setHash)
        Updater.reconcile_impl(reconcileComposer, reconcile)
    }
}
