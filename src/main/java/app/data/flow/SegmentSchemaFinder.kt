/*
 * Finds the dashboard UI state for a segment. find() first picks the first matching schema, then
 * returns the first UI state whose categories segment equals that schema's segment.
 */
package app.data.flow

import app.domain.entities.DashboardScreenSchema
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import app.analytics.events.SegmentFilter

class SegmentSchemaFinder(
    private val schemas: List<DashboardScreenSchema>,
    private val uiStates: List<DashboardScreenUiState>,
    private val segmentId: String,
    private val filter: SegmentFilter?,
) {


    fun find(): DashboardScreenUiState? {
        // First schema whose segment matches the requested id or the filter's segment
        val schema = schemas.firstOrNull {
            // A schema without a tag never matches. A tag equal to segmentId matches, and
            // otherwise the tag is compared with the filter's segment tags, which become null when
            // the filter is null.
            val localTag = it.segment.getTag()
            if (localTag == null) false
            else if (localTag == segmentId) true
            else it.segment.getTag() == filter?.segment?.tags
        }
        // When no schema matched, schema?.segment is null, so a state whose categoriesSegment is
        // null can still be returned.
        return uiStates.firstOrNull { it.segment.value.categoriesSegment == schema?.segment }
    }
}
