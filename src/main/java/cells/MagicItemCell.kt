package cells

import app.domain.entities.MagicItem
import items.FeedListItem

/** A feed entry showing one magic item; [section] is the feed section it sits in (tracked on tap). */
class MagicItemCell(val section: String, val magicItem: MagicItem) : FeedListItem {
    override val id: String get() = magicItem.id
}
