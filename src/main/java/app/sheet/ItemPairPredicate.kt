package app.sheet

import app.domain.entities.MagicItem

/** Matches a template by two values; kind 10 (and others): its name and its id. */
class ItemPairPredicate(private val kind: Int, private val first: String, private val second: String) : (MagicItem) -> Boolean {
    override fun invoke(item: MagicItem): Boolean = when (kind) {
        else -> item.name == first && item.id == second
    }
}
