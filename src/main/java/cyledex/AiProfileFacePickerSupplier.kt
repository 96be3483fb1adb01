/*
 * Lazily supplies values for the face-picker fragment, chosen by kind: 0 parses the JSON in the
 * argument magic_item into a MagicItem, 1 maps the argument user_flow through UserFlows.fromValue,
 * and any other kind derives a parameter list from the already parsed magic item.
 */
package cyledex

import app.domain.entities.MagicItem
import mappers.MagicItemMapper
import models.UserFlows

class AiProfileFacePickerSupplier(
    @JvmField val owner: AiProfileFacePickerScreenFragment,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val owner = this.owner
                val codec = owner.uriJsonCodec
                val arguments = owner.arguments
                val string = arguments?.getString("magic_item")
                // Throws when the fragment has no arguments or no magic_item string.
                codec.fromJson(MagicItem::class.java, string!!) as MagicItem
            }
            1 -> {
                val arguments = this.owner.arguments
                val userFlow = arguments?.getString("user_flow")
                UserFlows.fromValue(userFlow)
            }
            else -> {
                MagicItemMapper.listOfParameters(this.owner.magicItemLazy.value as MagicItem?)
            }
        }
    }
}
