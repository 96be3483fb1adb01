/*
 * Produces the ComposeFragment's launch arguments by index, serving both as lazy initializers and
 * as the view model's parameter source.
 */
package app.paywall.viewmodel

import android.net.Uri
import androidx.core.net.toUri
import app.domain.entities.MagicItem
import models.UserFlowType
import params.listOfParameters

class ArgumentProvider(
    private val fragment: ComposeFragment,
    private val index: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        0 -> fragment.arguments?.getString("person_id")
        // The uri argument is percent-decoded before it is parsed. A missing uri or magic item
        // argument throws because of the non-null assertions.
        1 -> fragment.arguments?.getString("uri")!!.decodeUri()
        2 -> fragment.uriJsonCodec.fromJson(
            MagicItem::class.java,
            fragment.arguments?.getString("magic_item_id")!!,
        )!!

        // Index 3 reads magicItem, so it forces index 2's JSON parse first.
        3 -> (fragment.magicItem.value as MagicItem).listOfParameters()
        else -> UserFlowType.findQuestionTypeByValue(fragment.arguments?.getString("user_flow"))
    }
}
private fun String.decodeUri(): Uri {
    val decodedURIString = Uri.decode(this)

    return decodedURIString.toUri()
}
