/*
 * Configures a dashboard screen: optional title, subtitle, subtags and minimum supported version,
 * plus required layout, segment and source, and a create-button flag.
 */
package app.domain.entities

import app.analytics.events.CategoriesSegment
import app.analytics.events.ImageSource
import app.analytics.events.StatusEnum

data class DashboardScreenSchema(
    val title: String?,
    val subtitle: String?,
    val subtags: List<Tag>?,
    val layout: StatusEnum,
    val segment: CategoriesSegment,
    val source: ImageSource,
    val showCreateButton: Boolean,
    val minSupportedVersion: String?
)
