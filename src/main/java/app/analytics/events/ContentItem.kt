package app.analytics.events

/**
 * A survey question of the onboarding. experimentId is null when the question belongs to every
 * experiment; kind and tag are held as given and may be null.
 */
sealed class ContentItem(
    id: String,
    debugName: String?,
    platform: Platform,
    title: LocalizedText?,
    tag: String?,
    questionType: QuestionType,
) : BaseItem() {
    open val id: String = id
    open val experimentId: String? = debugName
    open val platform: Platform = platform
    val kind: LocalizedText? = title
    val tag: String? = tag
    open val questionType: QuestionType = questionType

    val action: QuestionType
        get() = questionType
}
