/*
 * Models each kind of chat message content as a variant of a sealed interface that also implements
 * ContentMarker. Most variants only hold data. ProcessingContent also converts a generation's
 * state into a Magic record through toMagic. That conversion calls isVideo on the primary url and
 * on each extra url, so it needs a Context.
 */
package app.domain.entities

import android.content.Context
import androidx.core.net.toUri
import app.analytics.events.ContentMarker
import media.isVideo

/** A chat message's content, one kind a class. */
sealed interface MessageContent : ContentMarker {
    data class TextContent(val text: String) : MessageContent

    data class MediaContent(val urls: List<String>, val previewUrls: List<String>) : MessageContent

    data class ProcessingContent(
        val eta: String?,
        val eventId: String?,
        val price: Int,
        val templateId: String?,
        val prompt: String?,
        val generationApi: String?,
        val action: String?,
        val personId: String?,
        val styleTitle: String,
        val status: Status,
        val resetAt: Long?,
        val url: String?,
        val urls: List<String>,
        val blurHash: MagicBlurHashImageData?,
        val modifiers: Map<String, String>?,
        val sourceUrls: List<String>?,
        val followUp: String?,
        val actionButtons: List<ActionButton>? = null
    ) : MessageContent {
        val contentUrls: List<String>
            get() = urls


        /**
         * Set once at construction from the first source url; it is null when sourceUrls is null
         * or empty.
         */
        val originalMediaUrl: String? = sourceUrls?.getOrNull(0)

        /**
         * Returns null instead of throwing for an out-of-range index, e.g. index 2 when there are
         * two urls.
         */
        fun getMedia(index: Int): String? = contentUrls.getOrNull(index)

        fun isVideo(
            context: Context

        ): Boolean {
            // A null url skips the media.isVideo check and returns false, so toMagic treats
            // content without a url as image output.
            url?.toUri()?.let {
                return isVideo(context, it)
            }
            return false
        }

        fun toMagic(context: Context): Magic {
            val isVideoOutput = isVideo(context)
            val generationStatus = this.eta ?: ""
            // Four waiting states, including payment and limit cases, all become "IN_PROGRESS".
            // Because the when is used as an expression, it must cover every Status, so a new
            // Status value will not compile until it is mapped here.
            val status = when (this.status) {
                Status.PAYMENT_REQUIRED, Status.PENDING, Status.IN_PROGRESS, Status.LIMIT_REACHED -> "IN_PROGRESS"
                Status.READY -> "READY"
                Status.FAILED -> "FAILED"
            }
            val _eventId = eventId ?: ""
            // Falls back to the first source url while no result url exists yet.
            val contentUrl = url ?: originalMediaUrl
            // At most one of the two slots gets url, chosen by isVideoOutput; both are null when
            // url is null.
            val videoContentUrl = if (isVideoOutput) url else null
            val photoContentUrl = if (!isVideoOutput) url else null
            val mediaType = if (isVideoOutput) "video" else "image"
            // Every further url becomes an additional result, sorted into the video or the image slot
            val additional = contentUrls.filter { it != url }.map {
                if (isVideo(context, it.toUri())) {
                    AdditionalResult(null, it)
                } else {
                    AdditionalResult(it, null)
                }
            }

            // The arguments are positional, so their order must follow Magic's parameter order;
            // "chat" is passed as a fixed literal.
            return Magic(
                generationStatus,
                _eventId,
                status,
                originalMediaUrl,
                videoContentUrl,
                photoContentUrl,
                contentUrl,
                templateId,
                "chat",
                null,
                mediaType,
                personId,
                null,
                this.blurHash,
                null,
                additional
            )
        }
    }

    data class NotSupportedContent(val reason: String) : MessageContent

    class AIProfileContent(val personId: String, val avatarUrl: String, val profileName: String?) : MessageContent {
    }

    data class TemplatesContent(val templates: List<TemplateItem>) : MessageContent

    data class SuggestionsContent(
        val caption: String?,
        val suggestions: List<ChatSuggestion>,
        val actions: List<ChatAction>
    ) : MessageContent

    class GenerationModeContent(val mode: String, val selectedModifiers: Map<String, String>) : MessageContent {
        companion object {
            // Key of the model entry in selectedModifiers
            const val MODEL_MODIFIER_KEY = "model"
        }
    }
}
