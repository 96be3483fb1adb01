/*
 * A survey question item whose content is images with text, passed to ContentItem with empty
 * localized text.
 */
package app.analytics.events

data class SurveyOnboardingImageWithTextItem(
    override val id: String,
    override val experimentId: String?,
    override val questionType: QuestionType,
    override val platform: Platform,
    val imagesWithText: List<ImageItem>
) : ContentItem(id, experimentId, platform, LocalizedText.EMPTY, null, questionType) {
    /**
     * Picks the image with the most filters; it throws on an empty list, and the first one wins on
     * ties.
     */
    fun findLargestImage(): ImageItem = imagesWithText.maxBy { it.filters.size }
}
