package app.domain.entities

/**
 * Represent a templates preset item model.
 *
 * @property id an unique identification of a templates preset item.
 * @property itemId an item identification.
 * @property name a templates preset item name.
 * @property animation the preset animation link.
 * @property animationLarge the large preset animation link.
 */
data class TemplatesPresetItem(
    val id: String,
    val itemId: String,
    val name: String,
    val animation: String,
    val animationLarge: String?,
)
