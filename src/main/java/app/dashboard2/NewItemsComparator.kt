package app.dashboard2

import dashboard.MagicCellItem

/** The "new" segment's order: the most recently created templates first. */
class NewItemsComparator : Comparator<MagicCellItem> {
    override fun compare(a: MagicCellItem, b: MagicCellItem): Int = b.magicItem.created.compareTo(a.magicItem.created)
}
