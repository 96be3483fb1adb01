/*
 * Defines a survey onboarding item holding AnswerWithImage tiles and a subtitle, passing its id,
 * experiment, platform, titles and question type to ContentItem.
 */
package app.analytics.events

data class SurveyOnboardingImageTilesItem(
    override val id: String,
    override val experimentId: String?,
    val title: LocalizedText?,
    val newTitle: String?,
    val subtitle: LocalizedText?,
    override val questionType: QuestionType,
    override val platform: Platform,
    val tiles: List<AnswerWithImage>,
) : ContentItem(id, experimentId, platform, title, newTitle, questionType)
