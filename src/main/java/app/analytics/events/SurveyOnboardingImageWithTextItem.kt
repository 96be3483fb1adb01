package app.analytics.events

data class SurveyOnboardingImageWithTextItem(
    @get:JvmName("itemId") val id: String,
    val experimentId: String?,
    val questionType: QuestionType,
    val platform: Platform,
    val imagesWithText: List<ImageItem>
) : ContentItem(id, experimentId, platform, LocalizedText.EMPTY, null, questionType) {
    /**
     * Largest means most filters; throws NoSuchElementException when imagesWithText is empty.
     */
    fun findLargestImage(): ImageItem = imagesWithText.maxBy { it.filters.size }
}
