/*
 * Holds the feed's tab configurations and a dashboard optimization flag; DEFAULT starts with a
 * single default feed tab and the flag off.
 */
package app.feed

import app.analytics.events.CommunityFeedPageConfiguration

data class CommunityUiState(
    val communityFeedPagesConfiguration: List<CommunityFeedPageConfiguration>,
    val isDashboardOptimizationEnabled: Boolean
) {
    companion object {
        val DEFAULT = CommunityUiState(communityFeedPagesConfiguration = listOf(CommunityFeedPageConfiguration.DEFAULT_FEED), isDashboardOptimizationEnabled = false)
    }
}
