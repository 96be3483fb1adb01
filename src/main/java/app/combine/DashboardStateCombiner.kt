package app.combine

import app.analytics.events.SegmentFilter
import app.data.flow.SegmentSchemaFinder
import app.domain.entities.DashboardScreenSchema
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState

/**
 * The magic dashboard's screen for the selected segment ([kind] 5): from the schemes, the screens, the selected
 * segment's tags and the user's preselected segment, the screen that SegmentSchemaFinder finds (null: none).
 */
class DashboardStateCombiner(private val kind: Int, completion: Any?) : suspend (Array<Any?>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(values: Array<Any?>): Any? = SegmentSchemaFinder(
        values[0] as List<DashboardScreenSchema>,
        values[1] as List<DashboardScreenUiState>,
        values[2] as String? ?: "",
        values[3] as SegmentFilter?,
    ).find()
}
