/*
 * Sends magic_video_template_selected when a template cell is picked. It carries the source flow
 * value, the free flag as a "true" or "false" string, the template id and the community type's API
 * value.
 */
package app.analytics.events

import app.domain.entities.CommunityType

data class MagicCellItemSelectedEvent(
    private val fromFlow: MagicFlow,
    private val isFreeStyle: Boolean,
    private val templateId: String,
    private val communityType: CommunityType,
) : AnalyticsEvent(
    "magic_video_template_selected",
    mapOf(
        "from_flow" to fromFlow.value,
        "is_free" to isFreeStyle.toString(),
        "template_id" to templateId,
        "community_type" to communityType.apiValue
    )
) {
    override fun toString(): String {
        return "MagicCellItemSelected(fromFlow=$fromFlow, isFreeStyle=$isFreeStyle, templateId=$templateId, communityType=$communityType)"
    }
}
