package components

import app.analytics.events.Page
import app.data.impl.api.models.MagicItemData
import app.domain.entities.MagicItem

/** The same page (number and totals kept) with each of its API items mapped by [transform]. */
fun mapPagedItems(page: Any?, transform: (MagicItemData) -> MagicItem): Page {
    val source = page as Page
    return source.copy(items = source.items.map { transform(it as MagicItemData) })
}
