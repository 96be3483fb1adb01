/*
 * An image answer for a filterable question, with a URL, a blur hash, optional localized and plain
 * titles and button texts, and filter values. The generated equals compares only these seven
 * constructor fields. The hand-written hashCode hashes those same fields, so equal items still get
 * equal hashes.
 */
package app.analytics.events

import app.domain.entities.MagicBlurHashImageData

data class ImageItem2(
    val imageUrl: String,
    val blurHash: MagicBlurHashImageData,
    val title: LocalizedText?,
    val newTitle: String?,
    val nextButtonText: LocalizedText?,
    val newNextButtonText: String?,
    override val filters: Map<String, Any?>,
) : FilterableAnswer {

    // subtitle, hint and newSubtitle are always null but still take their places in the hash
    override fun hashCode(): Int {
        var result = imageUrl.hashCode()
        result = 31 * result + blurHash.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        // Folds in the zero hashes of subtitle and hint: 31*(31*(31*r+0)+0)+h equals 31*31*31*r+h.
        result = 31 * 31 * 31 * result + (newTitle?.hashCode() ?: 0)
        // The extra 31 covers the null newSubtitle slot that comes before nextButtonText.
        result = 31 * 31 * result + (nextButtonText?.hashCode() ?: 0)
        result = 31 * result + (newNextButtonText?.hashCode() ?: 0)
        result = 31 * result + filters.hashCode()
        return result
    }

    /**
     * Prints subtitle, hint and newSubtitle as the literal text null, next to the real fields.
     */
    override fun toString(): String =
        "Image(imageUrl=$imageUrl, blurHash=$blurHash, title=$title, subtitle=null, hint=null, " +
            "newTitle=$newTitle, newSubtitle=null, nextButtonText=$nextButtonText, " +
            "newNextButtonText=$newNextButtonText, filters=$filters)"
}
