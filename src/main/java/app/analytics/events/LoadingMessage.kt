/*
 * A content item of type LOADING with no debug name; it carries the list of loading steps to show.
 */
package app.analytics.events

import java.util.ArrayList

class LoadingMessage(
    title: LocalizedText?,
    tag: String?,
    platform: Platform,
    val loadingItems: ArrayList<LoadingItem>
) : ContentItem(
    id = "",
    debugName = null,
    platform = platform,
    title = title,
    tag = tag,
    questionType = QuestionType.LOADING
)
