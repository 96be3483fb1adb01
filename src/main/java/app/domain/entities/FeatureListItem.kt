package app.domain.entities

/**
 * Одна карточка списка функций.
 */
data class FeatureListItem(
    val androidDeepLink: String,
    val backgroundImageUrl: String,
    val blurHashImageData: MagicBlurHashImageData?,
    val iconUrl: String,
    val id: String,
    val weight: Int,
    val navigationDeepLink: String?,
    val subtitle: String,
    val title: String
)
