/*
 * Holds one image answer in an onboarding-style flow: its image URL, optional blur hash, localized
 * and plain texts, and the filters that decide when it applies.
 */
package app.analytics.events

import app.domain.entities.MagicBlurHashImageData

data class ImageItem(
    val imageUrl: String,
    val blurHash: MagicBlurHashImageData?,
    val title: LocalizedText?,
    val subtitle: LocalizedText?,
    val hint: String?,
    val newTitle: String?,
    val newSubtitle: String?,
    val nextButtonText: LocalizedText?,
    val newNextButtonText: String?,
    override val filters: Map<*, *>,
) : FilterableAnswer {

    /**
     * Replaces the data class default so the text starts with "Image(" rather than the class name,
     * while still listing every field.
     */
    override fun toString(): String =
        "Image(imageUrl=$imageUrl, blurHash=$blurHash, title=$title, subtitle=$subtitle, hint=$hint, newTitle=$newTitle, newSubtitle=$newSubtitle, nextButtonText=$nextButtonText, newNextButtonText=$newNextButtonText, filters=$filters)"
}
