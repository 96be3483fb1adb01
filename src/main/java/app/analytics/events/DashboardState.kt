package app.analytics.events

import app.domain.entities.MagicItem

/** The dashboard's content as the carousel feed builds it: failed, loading, or its loaded sections. */
sealed interface DashboardState

data class DashboardError(val error: Throwable?) : DashboardState

data object DashboardLoading : DashboardState

data class DashboardLoaded(val sections: List<DashboardSection>) : DashboardState

/** A section of the loaded dashboard: a titled row of templates, or one image with its link. */
sealed interface DashboardSection

data class ItemsSection(
    val id: String,
    val title: String,
    val itemSize: ItemSize,
    val items: List<MagicItem>,
) : DashboardSection

data class ImageSection(val imageUrl: String, val deeplink: String?) : DashboardSection
