package cells

import items.FeedListItem

/** A feed entry showing a row of a collection's [items]; a [free] collection has no see-all entry. */
class CollectionCell(override val id: String, val free: Boolean, val items: List<Any?>) : FeedListItem
