/*
 * Lays out items in one horizontal row, and its G0 override always returns false.
 */
package app.valbeza.screen.magic.list.holder

import androidx.recyclerview.widget.LinearLayoutManager

class MagicCellsLayoutManager : LinearLayoutManager(HORIZONTAL) {
    override fun G0(): Boolean = false
}
