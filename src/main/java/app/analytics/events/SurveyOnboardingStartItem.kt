/*
 * ContentItem built from an id, question type and platform, passing an empty LocalizedText and
 * null for the other two slots. It adds an optional sign-in button and a list of ImageItem2
 * entries. Equality, hashing and toString are written by hand over the five constructor values, so
 * the two extra fields take part in comparisons.
 */
package app.analytics.events

import app.domain.entities.SignInButtonModel

class SurveyOnboardingStartItem(
    private val itemId: String,
    override val questionType: QuestionType,
    override val platform: Platform,
    val signInButton: SignInButtonModel?,
    val imagesWithText: List<ImageItem2>
) : ContentItem(itemId, null, platform, LocalizedText.EMPTY, null, questionType) {
    /**
     * Only imagesWithText can be replaced; the other four values carry over unchanged.
     */
    fun copy(imagesWithText: List<ImageItem2> = this.imagesWithText): SurveyOnboardingStartItem {
        return SurveyOnboardingStartItem(
            itemId = itemId,
            questionType = questionType,
            platform = platform,
            signInButton = signInButton,
            imagesWithText = imagesWithText
        )
    }

    /**
     * Returns the entry with the most filters, keeping the first on ties; an empty list throws
     * NoSuchElementException.
     */
    fun findLargestImageWithText(): ImageItem2 {
        return imagesWithText.maxBy { it.filters.size }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurveyOnboardingStartItem) return false

        return itemId == other.itemId &&
            questionType == other.questionType &&
            platform == other.platform &&
            signInButton == other.signInButton &&
            imagesWithText == other.imagesWithText
    }

    override fun hashCode(): Int {
        // The experiment id is always null and contributes 0
        var result = itemId.hashCode() * 31 * 31
        // This matches folding id, a 0 slot, questionType, platform, signInButton and
        // imagesWithText with multiplier 31, so id is weighted by 31^5, and Int overflow wraps.
        result = (result + questionType.hashCode()) * 31
        result = (result + platform.hashCode()) * 31
        result = (result + (signInButton?.hashCode() ?: 0)) * 31
        return result + imagesWithText.hashCode()
    }

    override fun toString(): String {
        return "SurveyOnboardingStartItem(id=$itemId, experimentId=null, questionType=$questionType, " +
            "platform=$platform, signInButton=$signInButton, imagesWithText=$imagesWithText)"
    }
}
