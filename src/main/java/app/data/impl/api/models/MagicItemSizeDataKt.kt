@file:JvmName("MagicItemSizeDataKt")

package app.data.impl.api.models

import app.analytics.events.ItemSize

// Unknown titles fall back to NORMAL.
fun MagicItemSizeData.toDomain(): ItemSize {
    // Exact, case-sensitive match; if titles repeat, the first entry wins.
    return ItemSize.entries.firstOrNull { it.title == title } ?: ItemSize.NORMAL
}
