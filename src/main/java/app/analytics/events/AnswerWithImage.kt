/*
 * Describes one image answer whose localized and plain titles and subtitles may each be null,
 * while the image URL may not; filters come through FilterableAnswer.
 */
package app.analytics.events

import app.domain.entities.MagicBlurHashImageData

data class AnswerWithImage(
    val id: String,
    val title: LocalizedText?,
    val subtitle: LocalizedText?,
    val newTitle: String?,
    val newSubtitle: String?,
    val imageUrl: String,
    val blurHash: MagicBlurHashImageData?,
    override val filters: Map<String, Any?>
) : FilterableAnswer
