/*
 * A multiple-choice survey question with its answers. It passes id, experimentId, platform, title,
 * newTitle and questionType to ContentItem, while subtitle stays only here.
 */
package app.analytics.events

data class SurveyOnboardingMultipleChoiceItem(
    override val id: String,
    override val experimentId: String?,
    override val platform: Platform,
    val title: LocalizedText?,
    val subtitle: LocalizedText?,
    val newTitle: String?,
    override val questionType: QuestionType,
    val answers: List<ChatAnswer>,
) : ContentItem(
    id,
    experimentId,
    platform,
    title,
    newTitle,
    questionType
)
