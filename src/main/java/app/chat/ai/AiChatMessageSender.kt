/*
 * Sends AI chat requests, keeps the local chat store in step with the server and logs analytics
 * for each attempt. The entry point is sendAndStoreMessages. It logs a SENDING event and builds
 * the outgoing messages with buildOutgoingMessages, which copies picked media into the local file
 * store through uploadTemplateInputs and uploadUri. It then saves those messages as local rows.
 * Only after that does uploadMessageMedia swap each cached Uri for a remote URL through
 * uploadMediaUrl, just before sending. On success the server messages are logged by role and
 * replace the local rows; on failure the rows are marked FAILED and the error is rethrown.
 */
package app.chat.ai

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import app.analytics.events.AiChatSendMessage
import app.analytics.events.MessageNotSupported
import app.account.ChatRepository
import app.account.MediaUploader
import app.domain.entities.ChatMessage
import app.domain.entities.MessageContent
import app.domain.entities.MessageType
import app.domain.entities.OutgoingContent
import app.domain.entities.OutgoingMessage
import app.domain.entities.Role
import app.domain.entities.SendChatMessageRequest
import app.domain.entities.SentStatus
import app.domain.entities.TemplateInputItem
import app.domain.repositories.AnalyticsRepository
import app.interop.ItemsRepository
import app.media2.MediaFileStore
import media.isVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles sending and persisting AI chat messages.
 */
class AiChatMessageSender(
    private val context: Context,
    private val cacheManager: MediaFileStore,
    private val analyticsRepository: AnalyticsRepository,
    private val uploadRepository: ItemsRepository,
    private val logSendAiChatMessageInteractor: AnalyticsInteractor,
    private val logReceivedAiChatMessageInteractor: ChatMessageReporter,
    private val chatRepository: ChatRepository
) {

    /**
     * Called only on the send path, after the local save, so stored rows keep cached Uris while
     * the server gets remote URLs. Uploads run one after another, and any upload that throws
     * aborts the whole list; sendAndStoreMessages then treats that as a send failure.
     */
    suspend fun uploadMessageMedia(messages: List<OutgoingMessage>): List<OutgoingMessage> {
        return messages.map { message ->
            when (message.content) {
                is OutgoingContent.MediaOutgoingContent -> {
                    message.copy(
                        content = uploadMediaContent(message.content)
                    )
                }

                is OutgoingContent.TemplateOutgoingContent -> {
                    // Each template input is uploaded on its own through uploadTemplateItem, which
                    // passes AiProfile inputs through unchanged.
                    val inputs = message.content.inputs.map { item ->
                        uploadTemplateItem(item)
                    }
                    message.copy(
                        content = message.content.copy(inputs = inputs)
                    )
                }

                else -> message
            }
        }
    }

    /**
     * Parts come out in a fixed order: profile, media, text, generation mode, template, with
     * absent parts dropped. For example, text "hi" plus two media items and nothing else gives
     * [MEDIA, TEXT].
     */
    suspend fun buildOutgoingMessages(
        request: SendChatMessageRequest
    ): List<OutgoingMessage> {
        val profileMessage = request.aiProfile?.let { profile ->
            OutgoingMessage(
                type = MessageType.AI_PROFILE,
                content = OutgoingContent.AiProfileOutgoingContent(
                    personId = profile.personId,
                    profileName = profile.name,
                    avatarUrl = profile.avatarUrl
                )
            )
        }

        // When templateInputs is non-empty, mediaItems produce no message here, and the template
        // message only carries templateInputs.
        val allMedias = if (request.templateInputs.isEmpty()) {
            // Returns null for an empty mediaItems list, so no MEDIA message is made. A non-empty
            // list always yields a message, even if none of its items are TemplateInputItem.Media.
            // previewUrls uses mapNotNull, so it can be shorter than urls, and positions in the
            // two lists need not line up.
            val itemsWithUrls = uploadTemplateInputs(request.mediaItems)
            itemsWithUrls
                ?.filterIsInstance<TemplateInputItem.Media>()
                ?.let { items ->
                    OutgoingMessage(
                        type = MessageType.MEDIA,
                        content = OutgoingContent.MediaOutgoingContent(
                            urls = items.map { it.url },
                            previewUrls = items.mapNotNull { it.previewUrl }
                        )
                    )
                }
        } else {
            null
        }

        // Blank text such as "  " adds no TEXT message.
        val textMessage = if (request.text.isNotBlank()) {
            OutgoingMessage(
                type = MessageType.TEXT,
                content = OutgoingContent.TextOutgoingContent(
                    text = request.text,
                    action = request.action
                )
            )
        } else {
            null
        }

        // The "model" entry uses request.model, or the mode's default model when none is chosen.
        // With map plus, a request modifier also keyed "model" wins. For example, no model,
        // defaultModel "m1" and modifiers {style → item with id "s2"} give {model=m1, style=s2}.
        val generationModeMessage = request.mode?.let {
            val modelId = request.model?.id ?: it.defaultModel
            val modelMap = mapOf("model" to modelId)
            val additionalOptions = request.modifiers.mapValues { (_, item) -> item.id }
            OutgoingMessage(
                type = MessageType.GENERATION_MODE,
                content = OutgoingContent.GenerationModeOutgoingContent(
                    mode = it.id,
                    modifiers = modelMap + additionalOptions
                )
            )
        }

        // Built only when a template is set; missing or empty inputs are sent as an empty list.
        val templatesMessage = request.template?.let { template ->
            val templates = uploadTemplateInputs(request.templateInputs)
            OutgoingMessage(
                type = MessageType.TEMPLATES,
                content = OutgoingContent.TemplateOutgoingContent(
                    template = template,
                    inputs = templates ?: emptyList(),
                    action = request.action
                )
            )
        }

        return listOfNotNull(
            profileMessage, allMedias, textMessage, generationModeMessage, templatesMessage
        )
    }

    /**
     * Returns the server's messages on success. On failure it first logs a FAILED event and marks
     * the saved local rows FAILED, then rethrows the original exception.
     */
    suspend fun sendAndStoreMessages(
        request: SendChatMessageRequest,
        isFirstMessage: Boolean,
    ): List<ChatMessage> {
        // Analytics modifiers differ from the outgoing ones. "model" is set only when
        // request.model is chosen, with no fallback to the mode default. Request modifiers are
        // added after it, so they overwrite a "model" key.
        val modifiers = buildMap<String, String> {
            request.model?.let { put("model", it.id) }
            request.modifiers.forEach { (key, item) -> put(key, item.id) }
        }
        val withMedia = request.mediaItems.isNotEmpty()
        val personId = request.aiProfile?.personId
        val template = request.template
        val action = request.action
        val mode = request.mode

        val placeholderEvent = AiChatSendMessage(
            messageId = null,
            text = request.text,
            mode = mode?.id,
            isFirstMessage = isFirstMessage,
            modifiers = modifiers,
            status = SentStatus.SENDING,
            personId = personId,
            template = template,
            action = action,
            withMedia = withMedia
        )

        // Logged before any upload or network call, so an attempt is recorded even if everything
        // after it throws.
        analyticsRepository.trackEvent(placeholderEvent)

        val messages = buildOutgoingMessages(request)
        // Saved before media upload, so the stored rows point at cached local files. Their
        // localIds are what the success path replaces.
        val localMessages = chatRepository.saveOutgoingMessages(messages)

        // runCatching wraps both the media upload and the send, so a failure in either takes the
        // same failure path below. Because it catches every Throwable, coroutine cancellation is
        // caught here too.
        val response =
            runCatching { chatRepository.sendMessages(uploadMessageMedia(messages)) }

        // On success, each USER message logs one event for its content kind. Media events carry
        // the URLs and no action; text events carry the text and action. Generation mode events
        // use the server's mode and selected modifiers rather than the request's. ASSISTANT
        // messages go to the reporter, and NOT_SUPPORTED messages log nothing.
        response.getOrNull()?.forEach { message ->
            when (message.role) {
                Role.USER -> {
                    when (val content = message.content) {
                        is MessageContent.MediaContent -> {
                            val event = AiChatSendMessage(
                                messageId = message.serverId,
                                text = null,
                                mode = mode?.id,
                                isFirstMessage = isFirstMessage,
                                modifiers = modifiers,
                                status = message.status,
                                personId = personId,
                                template = template,
                                action = null,
                                mediaUrls = content.urls,
                                withMedia = withMedia
                            )
                            logSendAiChatMessageInteractor.analytics.trackEvent(event)
                        }

                        is MessageContent.TextContent -> {
                            val sendMessageEvent = AiChatSendMessage(
                                messageId = message.serverId,
                                text = content.text,
                                mode = mode?.id,
                                isFirstMessage = isFirstMessage,
                                modifiers = modifiers,
                                status = message.status,
                                personId = personId,
                                template = template,
                                action = action,
                                withMedia = withMedia
                            )
                            logSendAiChatMessageInteractor.analytics.trackEvent(
                                sendMessageEvent
                            )
                        }

                        is MessageContent.TemplatesContent,
                        is MessageContent.AIProfileContent -> {
                            // Template and AI profile messages share one event with no text and no
                            // action argument.
                            val event = AiChatSendMessage(
                                messageId = message.serverId,
                                text = null,
                                mode = mode?.id,
                                isFirstMessage = isFirstMessage,
                                modifiers = modifiers,
                                status = message.status,
                                personId = personId,
                                template = template,
                                withMedia = withMedia
                            )
                            logSendAiChatMessageInteractor.analytics.trackEvent(event)
                        }

                        is MessageContent.NotSupportedContent -> logSendAiChatMessageInteractor.analytics.trackEvent(
                            MessageNotSupported(message, content.reason)
                        )

                        is MessageContent.ProcessingContent -> logSendAiChatMessageInteractor.analytics.trackEvent(
                            MessageNotSupported(
                                message, "Processing content is not supported for user"
                            )
                        )

                        is MessageContent.SuggestionsContent -> logSendAiChatMessageInteractor.analytics.trackEvent(
                            MessageNotSupported(
                                message, "Suggestion content is not supported for user"
                            )
                        )

                        is MessageContent.GenerationModeContent -> logSendAiChatMessageInteractor.analytics.trackEvent(
                            AiChatSendMessage(
                                messageId = message.serverId,
                                text = null,
                                mode = content.mode,
                                isFirstMessage = isFirstMessage,
                                modifiers = content.selectedModifiers,
                                status = message.status,
                                personId = personId,
                                template = template,
                                withMedia = withMedia
                            )
                        )
                    }
                }

                Role.NOT_SUPPORTED -> {

                }

                Role.ASSISTANT -> {
                    logReceivedAiChatMessageInteractor.reportMessage(
                        message = message,
                        request = request
                    )
                }
            }
        }

        if (response.getOrNull() != null) {
            val newMessages = response.getOrThrow()
            val entities = newMessages.map { chatRepository.mapper.toEntity(it) }
            // Swapping the local rows for the server rows inside one transaction means readers
            // never see both sets, or neither. For example, two local rows can be replaced by
            // three server messages that include an assistant reply.
            chatRepository.dao.getDatabase().withTransaction {
                chatRepository.dao.replaceLocalMessages(
                    localIds = localMessages.map { it.localId },
                    newMessages = entities
                )
            }
        }

        // The local rows stay in the store, now with status FAILED, so the chat still shows what
        // the user tried to send.
        if (response.isFailure) {
            val placeholderFailedEvent = AiChatSendMessage(
                messageId = null,
                text = request.text,
                mode = mode?.id,
                isFirstMessage = isFirstMessage,
                modifiers = modifiers,
                status = SentStatus.FAILED,
                personId = personId,
                template = template,
                action = action,
                withMedia = withMedia
            )
            analyticsRepository.trackEvent(placeholderFailedEvent)

            val failedEntities = localMessages.map {
                chatRepository.mapper.toEntity(it.copy(status = SentStatus.FAILED))
            }
            chatRepository.dao.update(failedEntities)
        }

        // On success this returns the server list. On failure it rethrows the exception captured
        // by runCatching.
        return response.getOrThrow()
    }

    /**
     * Copies each Photo and Video file, and its preview if present, into the local store;
     * AiProfile items pass through. An empty input returns null so callers can skip the message,
     * and a failed copy throws out of the whole call.
     */
    suspend fun uploadTemplateInputs(
        items: List<TemplateInputItem>
    ): List<TemplateInputItem>? {
        val result = items.map { item ->
            when (item) {
                is TemplateInputItem.AiProfile -> item
                is TemplateInputItem.Photo -> {
                    val photoUrl = uploadUri(item.url.toUri())
                    val previewUrl = item.previewUrl?.let { uploadUri(it.toUri()) }
                    item.copy(
                        url = photoUrl, previewUrl = previewUrl
                    )
                }

                is TemplateInputItem.Video -> {
                    val url = uploadUri(item.url.toUri())
                    val previewUrl = item.previewUrl?.let { uploadUri(it.toUri()) }
                    item.copy(
                        url = url, previewUrl = previewUrl
                    )
                }
            }
        }
        return result.ifEmpty { null }
    }

    suspend fun uploadUri(uri: Uri): String {
        // Video and image URIs go to separate cache calls. The result is the cached file's Uri as a
        // string, which uploadMediaUrl reads back, not a remote URL.
        val result = if (isVideo(context, uri)) {
            cacheManager.cacheVideo(uri)
        } else {
            cacheManager.cacheImage(uri)
        }
        // The cache error is reported to analytics before getOrThrow rethrows it to the caller.
        result.exceptionOrNull()?.let { analyticsRepository.logError(null, it) }
        return result.getOrThrow().toUri().toString()
    }

    /**
     * Uploads every URL and preview URL in order, so each output list keeps the same length and
     * positions as its input.
     */
    suspend fun uploadMediaContent(
        item: OutgoingContent.MediaOutgoingContent
    ): OutgoingContent.MediaOutgoingContent {
        val urls = item.urls.map { uploadMediaUrl(it) }
        val previewUrls = item.previewUrls.map { uploadMediaUrl(it) }
        return item.copy(urls = urls, previewUrls = previewUrls)
    }

    /**
     * A Photo's previewUrl is set to its uploaded main URL, so its original preview is not
     * uploaded. A Video uploads its preview separately when one exists.
     */
    suspend fun uploadTemplateItem(
        item: TemplateInputItem
    ): TemplateInputItem {
        return when (item) {
            is TemplateInputItem.AiProfile -> item
            is TemplateInputItem.Video -> {
                val url = uploadMediaUrl(item.url)
                val previewUrl = item.previewUrl?.let { uploadMediaUrl(it) }
                item.copy(url = url, previewUrl = previewUrl)
            }

            is TemplateInputItem.Photo -> {
                val url = uploadMediaUrl(item.url)
                item.copy(url = url, previewUrl = url)
            }
        }
    }

    /**
     * Runs the upload on the IO dispatcher and keeps only the first URL returned. An empty result
     * throws IllegalStateException, which fails the send in sendAndStoreMessages.
     */
    suspend fun uploadMediaUrl(url: String): String {
        val uri = url.toUri()
        // The injected ItemsRepository is used as a MediaUploader; if it is not one, the cast
        // throws ClassCastException.
        val uploader = uploadRepository as MediaUploader
        val urls = withContext(Dispatchers.IO) {
            uri.uploadTask(uploader = uploader)
        }
        return urls.firstOrNull()
            ?: throw IllegalStateException("Failed to upload media - no URL returned")
    }
}
