package app.chat

import app.domain.entities.MagicItem

/** Matches a template by the [value] that [kind] picks: 14 its name, 15 (and others) its id. */
class ItemPredicate(private val value: String, private val kind: Int) : (MagicItem) -> Boolean {
    override fun invoke(item: MagicItem): Boolean = when (kind) {
        14 -> item.name == value
        else -> item.id == value
    }
}
