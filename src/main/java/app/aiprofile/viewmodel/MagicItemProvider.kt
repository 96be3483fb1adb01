/*
 * Supplies a MagicItem value on demand. Kind 0 passes the fragment's lazyDependency value, cast to
 * MagicItem, to listOfParameters. Any other kind decodes the item from the fragment's
 * "magic_item_id" argument.
 */
package app.aiprofile.viewmodel

import app.domain.entities.MagicItem
import app.view.util.listOfParameters

class MagicItemProvider(val fragment: PaywallFragment, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                return listOfParameters(fragment.lazyDependency.value as MagicItem)
            }
            else -> {
                val fragment = this.fragment
                val entityStore = fragment.uriJsonCodec
                val string = fragment.arguments?.getString("magic_item_id")
                // The !! throws NullPointerException if the fragment has no arguments or no
                // "magic_item_id" string, before the codec is reached.
                return entityStore.fromJson(MagicItem::class.java, string!!) as MagicItem
            }
        }
    }
}
