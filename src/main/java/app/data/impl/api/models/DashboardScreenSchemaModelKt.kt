/*
 * Converts the deserialized dashboard schema into the domain DashboardScreenSchema. It flattens
 * the nested screen, segment and source parts and reads layout_style twice: once into a
 * CategoriesLayout and once into a StatusEnum.
 */
package app.data.impl.api.models

import app.domain.entities.DashboardScreenSchema
import app.domain.entities.Tag
import app.analytics.events.CategoriesLayout
import app.analytics.events.CategoriesSegment
import app.analytics.events.Local
import app.analytics.events.RemoteSource
import app.analytics.events.StatusEnum

fun DashboardScreenSchemaModel.mapToDomain(): DashboardScreenSchema {
    // Screen fields stay null when the screen is absent, except showCreateButton, which defaults
    // to false. A layout_style outside the three listed values, such as "list", maps to
    // StatusEnum.NONE.
    return DashboardScreenSchema(
        title = screen?.title,
        subtitle = screen?.subtitle,
        subtags = screen?.segments?.map { Tag(it.title, it.segmentId) },
        segment = CategoriesSegment(
            tag = segment.segmentId,
            title = segment.title,
            imageUrl = segment.icon,
            layout = CategoriesLayout.fromString(layoutStyle)
        ),
        layout = when (layoutStyle) {
            "categories" -> StatusEnum.CATEGORIES
            "grid" -> StatusEnum.GRID
            "waterfall" -> StatusEnum.WATERFALL
            else -> StatusEnum.NONE
        },
        minSupportedVersion = minVersions?.android,
        showCreateButton = screen?.showsCreateButton ?: false,
        source = source.let {
            // A source with both tags and path becomes Local with those tags. A source with
            // neither becomes Local with an empty list.
            when {
                it.tags != null -> Local(it.tags)
                it.path != null -> RemoteSource(it.path)
                else -> Local(emptyList())
            }
        }
    )
}
