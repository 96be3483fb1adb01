/*
 * One loading step: a time that defaults to 1500, plus optional titles.
 */
package app.analytics.events

data class LoadingItem(
    val time: Long = 1500,
    val newTitle: String?,
    val title: LocalizedText?
)
