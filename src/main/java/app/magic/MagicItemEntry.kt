package app.magic

import app.domain.entities.MagicItem

/** A magic item as a paged list holds it (MagicActionLambda kind 2 maps each page item to one): its key and the item. */
data class MagicItemEntry(val key: String, val item: MagicItem)
