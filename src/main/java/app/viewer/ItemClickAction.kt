/*
 * Click callback that passes a MagicItem to onResult according to kind. Kind 0, the two-argument
 * constructor's default, passes the item only when it is a custom style and null otherwise.
 */
package app.viewer

import app.domain.entities.MagicItem

internal class ItemClickAction(
    private val onResult: (MagicItem?) -> Unit,
    private val item: MagicItem?,
    private val kind: Int
) : Function0<Unit> {

    constructor(item: MagicItem?, onResult: (MagicItem?) -> Unit) : this(onResult, item, 0)

    override fun invoke() {
        when (kind) {
            0 -> {
                if (item != null) {
                    if (item.isCustomStyle()) onResult(item) else onResult(null)
                } else {
                    onResult(null)
                }
            }
            // Any kind other than 0 needs a non-null item, because a null one throws here.
            1 -> {
                onResult(item!!)
            }
            else -> {
                onResult(item!!)
            }
        }
    }
}
