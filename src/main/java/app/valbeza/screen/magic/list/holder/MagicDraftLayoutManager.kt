/*
 * Arranges items in a single horizontal row, with G0 overridden to return false.
 */
package app.valbeza.screen.magic.list.holder

import androidx.recyclerview.widget.LinearLayoutManager

class MagicDraftLayoutManager : LinearLayoutManager(HORIZONTAL) {
    override fun G0(): Boolean = false
}
