/*
 * Turns each received chat message into analytics events, choosing the event by the message's
 * content type. A coin balance is kept as an eagerly started StateFlow, so the processing events
 * can attach the current balance without suspending. For processing content, a receive event is
 * always sent first. Limit-reached and upload-started events may follow, depending on status, and
 * then a generation-attempt event when a send request is passed in. Content types the assistant
 * does not handle are reported as not supported, each with a fixed reason.
 */
package app.chat.ai

import app.domain.entities.ChatMessage
import app.domain.entities.MessageContent
import app.domain.entities.SendChatMessageRequest
import app.domain.entities.Status
import app.domain.repositories.AnalyticsRepository
import app.account.CoinsRepositoryImpl
import app.analytics.events.AiChatProcessingReceiveMessage
import app.analytics.events.AiChatSuggestionReceiveMessage
import app.analytics.events.AiChatTemplatesReceiveMessage
import app.analytics.events.AiChatTextReceiveMessage
import app.analytics.events.ChatMediaUploadingStartedEvent
import app.analytics.events.LimitReached
import app.analytics.events.MessageNotSupported
import app.analytics.events.TryStartChatGenerationEvent
import app.interop.CoinsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The coin-balance collection started by coinsState runs in coroutineScope, so it lives until that
 * scope is cancelled.
 */
class ChatMessageReporter(
    private val coroutineScope: CoroutineScope,
    coinsRepository: CoinsRepository,
    private val analytics: AnalyticsRepository
) {
    /**
     * A null coins value and a null balance both read as 0, which is also the value before the
     * first emission. Eagerly starts collecting at construction, so value is already being updated
     * when reportMessage reads it.
     */
    val coinsState: StateFlow<Int> =
        (coinsRepository as CoinsRepositoryImpl).coins
            .map { it?.balance }
            .map { it ?: 0 }
            .stateIn(coroutineScope, SharingStarted.Eagerly, 0)

    /**
     * request is read only in the processing branch and is ignored for every other content type; a
     * null request skips the generation-attempt event.
     */
    fun reportMessage(message: ChatMessage, request: SendChatMessageRequest?) {
        // Media, generation-mode and AI-profile content are logged as MessageNotSupported with
        // fixed reasons, while NotSupportedContent passes its own reason.
        when (val content = message.content) {
            is MessageContent.NotSupportedContent ->
                analytics.trackEvent(
                    MessageNotSupported(message, content.reason)
                )

            is MessageContent.MediaContent ->
                analytics.trackEvent(
                    MessageNotSupported(message, "Media content is not supported for assistant")
                )

            is MessageContent.ProcessingContent -> {
                // Sent for every processing message before any status-specific event, so the order
                // is receive, then limit or upload, then attempt.
                analytics.trackEvent(
                    AiChatProcessingReceiveMessage(message.serverId, content)
                )
                // LIMIT_REACHED and IN_PROGRESS are separate checks, but one status matches at
                // most one of them, so at most one of those two events follows.
                if (content.status == Status.LIMIT_REACHED) {
                    // The cast of message.content reads the same object already matched as
                    // content. balance is the latest coinsState value, or 0 if no coins are known.
                    analytics.trackEvent(
                        LimitReached(
                            messageId = message.serverId,
                            resetAt = (message.content as MessageContent.ProcessingContent).resetAt,
                            balance = coinsState.value
                        )
                    )
                }
                // A missing templateId falls back to "community_ai_chat", the same default used
                // for the generation attempt below.
                if (content.status == Status.IN_PROGRESS) {
                    // Carries the processing content's own fields; for example, content with a
                    // null templateId and a price of 10 reports community_ai_chat, 10 and the
                    // current balance.
                    analytics.trackEvent(
                        ChatMediaUploadingStartedEvent(
                            templateId = content.templateId ?: "community_ai_chat",
                            balance = coinsState.value,
                            personId = content.personId,
                            price = content.price,
                            modifiers = content.modifiers,
                            prompt = content.prompt,
                            generationMode = content.generationApi
                        )
                    )
                }
                // The attempt event is built from the outgoing request rather than the content, so
                // it fires whatever the status is, including LIMIT_REACHED.
                request?.let {
                    // Missing optional request parts become null ids, and only the template id
                    // gets a default; a request with no template but with a mode reports
                    // community_ai_chat and that mode's id.
                    analytics.trackEvent(
                        TryStartChatGenerationEvent(
                            templateId = it.template?.id ?: "community_ai_chat",
                            balance = coinsState.value,
                            personId = it.aiProfile?.personId,
                            generationMode = it.mode?.id,
                            action = it.action,
                            generationModel = it.model?.id,
                            prompt = it.text
                        )
                    )
                }
            }

            is MessageContent.TextContent ->
                analytics.trackEvent(
                    AiChatTextReceiveMessage(message.serverId, content.text)
                )

            is MessageContent.TemplatesContent ->
                analytics.trackEvent(
                    AiChatTemplatesReceiveMessage(message.serverId, content.templates.map { it.id })
                )

            is MessageContent.SuggestionsContent ->
                analytics.trackEvent(
                    AiChatSuggestionReceiveMessage(
                        message.serverId,
                        content.suggestions.map { it.id },
                        content.actions.map { it.id },
                        content.caption
                    )
                )

            is MessageContent.GenerationModeContent ->
                analytics.trackEvent(
                    MessageNotSupported(
                        message,
                        "Generation mode content is not supported for assistant"
                    )
                )

            is MessageContent.AIProfileContent ->
                analytics.trackEvent(
                    MessageNotSupported(
                        message,
                        "Ai Profile content is not supported for assistant"
                    )
                )
        }
    }
}
