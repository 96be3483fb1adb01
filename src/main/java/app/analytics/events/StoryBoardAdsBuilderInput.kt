/*
 * Plain data holder of a title, subtitle, id and required flag.
 */
package app.analytics.events

data class StoryBoardAdsBuilderInput(
    val title: String,
    val subtitle: String,
    val id: String,
    val required: Boolean
)
