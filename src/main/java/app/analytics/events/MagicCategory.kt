/*
 * Groups MagicItem entries with their category's ids, title, type, item size, weight, fixed
 * position and timestamp strings.
 */
package app.analytics.events

import app.domain.entities.MagicItem

data class MagicCategory(
    val categoryId: String,
    val created: String,
    val id: String,
    val itemSize: ItemSize,
    val items: List<MagicItem>,
    val title: String,
    val type: String,
    val updated: String,
    val weight: Long,
    val fixedPosition: Int,
) : CategoryBase()
