// Helper for the decompiled layouts (Compose's Updater steps under the name they call): a node's measure policy and
// composition locals set through the Updater in that order; the composer the node's further updates go through.
package app.compose.support

import androidx.compose.runtime.Composer
import composeupdater.Updater

object NodeUpdates {
    @JvmStatic
    fun setPolicyAndLocals(composer: Composer, policy: Any?, setPolicy: Function2<*, *, Unit>, locals: Any?,
                           setLocals: Function2<*, *, Unit>): Composer {
        val updater = Updater.constructor_impl(composer)
        Updater.set_impl_2(updater, policy, setPolicy)
        Updater.set_impl_2(updater, locals, setLocals)
        return updater
    }
}
