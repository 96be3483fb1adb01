/*
 * Models the inputs a template accepts as a closed set: photos and videos share a media url, an AI
 * profile refers to a person instead, and every input has an id and an optional preview.
 */
package app.domain.entities

sealed interface TemplateInputItem {
    val inputId: String
    val previewUrl: String?

    sealed interface Media: TemplateInputItem {
        val url: String
    }

    data class Photo(
        override val inputId: String,
        override val url: String,
        override val previewUrl: String?,
    ): Media

    data class Video(
        override val inputId: String,
        override val url: String,
        override val previewUrl: String?,
    ): Media

    data class AiProfile(
        override val inputId: String,
        val personId: String,
        override val previewUrl: String?,
    ): TemplateInputItem
}
